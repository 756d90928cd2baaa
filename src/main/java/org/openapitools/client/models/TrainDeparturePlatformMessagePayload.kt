package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainDeparturePlatformMessagePayload (

    @Json(name = "payload")
    val payload: TrainPlatformPayload?
) : Parcelable{
    /**
     * The payload is passed by position, which works only while it is the sole constructor
     * parameter.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: TrainPlatformPayload? = this.payload
    ): TrainDeparturePlatformMessagePayload = TrainDeparturePlatformMessagePayload(
        payload
    )

    /**
     * Payload defaults to null so tests can build an empty wrapper.
     */
    companion object {
        /**
         * Only for use in unit tests.
         */
        fun defaultTestsConstructor(
            payload: TrainPlatformPayload? = null
        ): TrainDeparturePlatformMessagePayload {
            return TrainDeparturePlatformMessagePayload(
                 payload = payload
            )
        }
    }
}
