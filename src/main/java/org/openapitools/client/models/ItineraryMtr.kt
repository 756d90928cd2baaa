package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Departure and destination place ids of an itinerary.
 * 
 * @param idLieuDepart Id of the departure place
 * @param idLieuDestination Id of the destination place
 */
@Parcelize
data class ItineraryMtr (

    /* Id of the departure place */
    @Json(name = "idLieuDepart")
    val idLieuDepart: String,

    /* Id of the destination place */
    @Json(name = "idLieuDestination")
    val idLieuDestination: String

) : Parcelable {
    /**
     * Returns a new instance with the given values, keeping the current ones for omitted arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        idLieuDepart: String = this.idLieuDepart,
        idLieuDestination: String = this.idLieuDestination
    ): ItineraryMtr =
        ItineraryMtr(idLieuDepart, idLieuDestination)

    /**
     * Zero: no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Default ids are the property names, so an untouched test instance has two distinct,
     * non-empty ids. As a data class, two instances built with the defaults compare equal.
     */
    companion object {
        /**
         * Convenient mock builder for tests.
         * Should be used ONLY in test, use default constructor for other purposes.
         * @return A complete instance.
         */
        fun defaultTestsConstructor(
            idLieuDepart: String = "idLieuDepart",
            idLieuDestination: String = "idLieuDestination"
        ): ItineraryMtr =
            ItineraryMtr(
                idLieuDepart = idLieuDepart,
                idLieuDestination = idLieuDestination
            )
    }

}
