package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Nothing checks that arrivalTime follows departureTime.
 */
@Parcelize
data class TrainAlert (
        @Json(name = "departureTime") val departureTime: ZonedDateTime,

        @Json(name = "arrivalTime") val arrivalTime: ZonedDateTime,

        @Json(name = "active") val active: Boolean,

        @Json(name = "transportationInfo") val transportationInfo: TransportationInfo
): Parcelable
{
    // Omitted arguments keep this alert's values; JvmOverloads exposes that to Java too.
    @JvmOverloads
    fun copyGenerated(
            departureTime: ZonedDateTime = this.departureTime,
            arrivalTime: ZonedDateTime = this.arrivalTime,
            active: Boolean = this.active,
            transportationInfo: TransportationInfo = this.transportationInfo
    ): TrainAlert = TrainAlert(departureTime, arrivalTime, active, transportationInfo)

    // Each now() call runs separately, so the two default times can differ and vary between runs;
    // pass fixed times for repeatable tests.
    companion object {
        // Builds an instance with default values, intended for tests
        fun defaultTestsConstructor(
                departureTime: ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
                arrivalTime: ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
                active: Boolean = false,
                transportationInfo: TransportationInfo = TransportationInfo.defaultTestsConstructor()
        ): TrainAlert = TrainAlert(departureTime, arrivalTime, active, transportationInfo)
    }
}
