package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Demat information: enrollment status, photo and dematerialized card(s)
 *
 * @param dematCards card(s) data
 * @param partialDataWarning true if dematCards holds partial data
 */
@Parcelize

data class DematInfo (

    @Json(name = "enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus,

    @Json(name = "photo")
    val photo: Photo,

    @Json(name = "dematCards")
    val dematCards: List<DematCard>?,

    @Json(name = "partialDataWarning")
    val partialDataWarning: kotlin.Boolean

) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        enrollmentStatus: EnrollmentStatus = this.enrollmentStatus,
        photo: Photo = this.photo,
        dematCards: List<DematCard>? = this.dematCards,
        partialDataWarning: kotlin.Boolean = this.partialDataWarning
    ): DematInfo {
        return DematInfo(enrollmentStatus, photo, dematCards, partialDataWarning)
    }

    companion object {
        /**
         * dematCards defaults to null rather than an empty list, and partialDataWarning to false.
         */
        fun defaultTestsConstructor(
            enrollmentStatus: EnrollmentStatus = EnrollmentStatus.defaultTestsConstructor(),
            photo: Photo = Photo.defaultTestsConstructor(),
            dematCards: List<DematCard>? = null,
            partialDataWarning: kotlin.Boolean = false
        ): DematInfo {
            return DematInfo(enrollmentStatus, photo, dematCards, partialDataWarning)
        }
    }
}
