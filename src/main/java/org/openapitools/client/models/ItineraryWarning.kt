package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItineraryWarning(

    @Json(name = "code")
    val code: String?,

    @Json(name = "message")
    val message: String?
) : Parcelable {

    /**
     * Unspecified fields are kept.
     */
    @JvmOverloads
    fun copyGenerated(
        code: String? = this.code,
        message: String? = this.message
    ): ItineraryWarning = ItineraryWarning(code, message)

    companion object {
        // Both fields are nullable, so a no-argument call gives a warning with null code and
        // message.
        fun defaultTestsConstructor(
            code: String? = null,
            message: String? = null
        ): ItineraryWarning = ItineraryWarning(code, message)
    }
}
