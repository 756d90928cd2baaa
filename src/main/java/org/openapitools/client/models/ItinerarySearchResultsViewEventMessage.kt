package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Outgoing message carrying an itinerary search request. Every field may be null, and uid is also
 * handed to OutgoingMessage.
 */
@Parcelize
data class ItinerarySearchResultsViewEventMessage(
    @Json(name = "uid")
    override val uid: kotlin.String?,
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: ItinerariesSearchRequest?
    ) : OutgoingMessage(uid = uid), Parcelable {

    /**
     * Copies this message, keeping the current value of every argument left out.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: ItinerariesSearchRequest? = this.payload
    ): ItinerarySearchResultsViewEventMessage {
        // Arguments are positional; uid and type are both String?, so swapping them in the
        // constructor would still compile but mix them up.
        return ItinerarySearchResultsViewEventMessage(uid, type, payload)
    }

    companion object {
        /**
         * Fields left out stay null, so tests set only what they check.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: ItinerariesSearchRequest? = null
        ): ItinerarySearchResultsViewEventMessage {
            return ItinerarySearchResultsViewEventMessage(
                uid = uid,
                type = type,
                payload = payload
            )
        }
    }
}
