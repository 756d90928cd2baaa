package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * departureDate, origin and destination are non-null and must always be supplied; only trainNumber
 * may be null.
 */
@Parcelize
data class AddItineraryFromTrainDetailPayload(
    @Json(name = "trainNumber") val trainNumber: kotlin.String?,
    @Json(name = "departureDate") val departureDate: ZonedDateTime,
    @Json(name = "origin") val origin: Location,
    @Json(name = "destination") val destination: Location,
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        trainNumber: kotlin.String? = this.trainNumber,
        departureDate: ZonedDateTime = this.departureDate,
        origin: Location = this.origin,
        destination: Location = this.destination,
    ): AddItineraryFromTrainDetailPayload =
        AddItineraryFromTrainDetailPayload(trainNumber = trainNumber, departureDate = departureDate, origin = origin, destination = destination)

    companion object {
        // departureDate defaults to ZonedDateTime.now(), so two calls without arguments give
        // unequal objects. Pass a fixed date wherever a test compares results.
        fun defaultTestsConstructor(
            trainNumber: kotlin.String? = null,
            departureDate: ZonedDateTime = ZonedDateTime.now(),
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
        ): AddItineraryFromTrainDetailPayload =
            AddItineraryFromTrainDetailPayload(trainNumber = trainNumber, departureDate = departureDate, origin = origin, destination = destination)
    }
}
