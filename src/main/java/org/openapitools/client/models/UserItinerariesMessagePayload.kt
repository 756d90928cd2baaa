package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Wraps a nullable UserItinerariesPayload under the JSON key "payload"; copyGenerated keeps it
 * unless a new value is passed.
 */
@Parcelize
data class UserItinerariesMessagePayload(
    @Json(name = "payload")
    val payload: UserItinerariesPayload?
) : Parcelable {
    companion object {
        fun defaultTestsConstructor(
            payload: UserItinerariesPayload? = null
        ): UserItinerariesMessagePayload = UserItinerariesMessagePayload(
            payload
        )
    }
    @JvmOverloads
    fun copyGenerated(
        payload: UserItinerariesPayload? = this.payload
    ): UserItinerariesMessagePayload = UserItinerariesMessagePayload(
        payload
    )
}
