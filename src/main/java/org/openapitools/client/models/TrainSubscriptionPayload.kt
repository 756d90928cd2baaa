package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * TrainSubscriptionPayload
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)



@Parcelize
data class TrainSubscriptionPayload (

    @Json(name = "departureDate")
    val departureDate: ZonedDateTime?,

    @Json(name = "trainNumber")
    val trainNumber: kotlin.String?,

    @Json(name = "destination")
    val destination: kotlin.String?,

    @Json(name = "origin")
    val origin: kotlin.String?

) : Parcelable {

    /**
    * Returns a copy of this instance, replacing only the given values
    */
    @JvmOverloads
    fun copyGenerated(departureDate: ZonedDateTime? = this.departureDate, trainNumber: kotlin.String? = this.trainNumber, destination: kotlin.String? = this.destination, origin: kotlin.String? = this.origin) = TrainSubscriptionPayload(departureDate, trainNumber, destination, origin)

    /**
     * All four fields default to null. departureDate is a ZonedDateTime, so a test that sets it
     * must give a zone as well as the local date and time, and equality compares the zone too.
     */
    internal companion object {
        /**
        *
        * Returns a new TrainSubscriptionPayload instance with all of the default values for tests
        */
        fun defaultTestsConstructor(departureDate: ZonedDateTime? = null, trainNumber: kotlin.String? = null, destination: kotlin.String? = null, origin: kotlin.String? = null) = TrainSubscriptionPayload(departureDate, trainNumber, destination, origin)
    }

}
