package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and payload as ItinerarySearchResultsViewEventMessage, but has no uid and is
 * not an OutgoingMessage.
 */
@Parcelize
data class ItinerarySearchResultsViewEventMessagePayload(
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: ItinerariesSearchRequest?
    ) : Parcelable {

    /**
     * Copies this payload, keeping the current value of every argument left out.
     */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: ItinerariesSearchRequest? = this.payload
    ): ItinerarySearchResultsViewEventMessagePayload {
        // Arguments are positional and must follow the constructor order.
        return ItinerarySearchResultsViewEventMessagePayload(type, payload)
    }

    companion object {
        /**
         * Fields left out stay null, so tests set only what they check.
         */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: ItinerariesSearchRequest? = null
        ): ItinerarySearchResultsViewEventMessagePayload {
            return ItinerarySearchResultsViewEventMessagePayload(
                type = type,
                payload = payload
            )
        }
    }
}
