package org.openapitools.client.models

import android.annotation.SuppressLint
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR that this lint check expects to be written by hand, so the check
 * is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BypassStationPayload (

    @Json(name = "stationUic")
    val stationUic: kotlin.String,

    @Json(name = "trainIdentifier")
    val trainIdentifier: kotlin.String,

    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime,

    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime,

    @Json(name = "location")
    val location: TransportationType,

    @Json(name = "stopType")
    val stopType: StopType?

) : Parcelable {

    /**
     * JvmOverloads lets Java callers drop trailing arguments, which then keep this instance's
     * values.
     */
    @JvmOverloads
    fun copyGenerated(stationUic: kotlin.String = this.stationUic,
                      trainIdentifier: kotlin.String = this.trainIdentifier,
                      departureDate: org.threeten.bp.ZonedDateTime = this.departureDate,
                      arrivalDate: org.threeten.bp.ZonedDateTime = this.arrivalDate,
                      location: TransportationType = this.location,
                      stopType: StopType? = this.stopType
                      ): BypassStationPayload = BypassStationPayload(stationUic
        ,trainIdentifier
        ,departureDate
        ,arrivalDate
        ,location
        ,stopType
    )

    companion object {
        // Each date default calls now() separately, so departure and arrival can differ slightly
        // and two default instances are rarely equal.
        fun defaultTestsConstructor(stationUic:kotlin.String = "stationUic",
                                    trainIdentifier:kotlin.String = "trainIdentifier",
                                    departureDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
                                    arrivalDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
                                    location: TransportationType = TransportationType.defaultTestsConstructor(),
                                    stopType: StopType? = null
                                    ) = BypassStationPayload(stationUic
            ,trainIdentifier
            ,departureDate
            ,arrivalDate
            ,location
            ,stopType
        )
    }
}
