package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and Journey payload as SaveJourneyMessage, but has no uid and is not an
 * OutgoingMessage.
 */
@Parcelize
data class SaveJourneyMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Journey?

) : Parcelable {

    /** Copies this payload; omitted fields keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: Journey? = this.payload
    ): SaveJourneyMessagePayload = SaveJourneyMessagePayload(type, payload)

    companion object {
        // Every argument defaults to null, unlike copyGenerated.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: Journey? = null
        ): SaveJourneyMessagePayload = SaveJourneyMessagePayload(type, payload)
    }
}
