package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The constructor's uid is also passed to OutgoingMessage, so both always hold the same value.
 * Parcelize writes the three constructor properties.
 */
@Parcelize
data class SaveItineraryMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Itinerary?

) : OutgoingMessage(uid), Parcelable {

    /** Copies this message; omitted fields keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: Itinerary? = this.payload
    ): SaveItineraryMessage = SaveItineraryMessage(uid, type, payload)

    companion object {
        // Every argument defaults to null, unlike copyGenerated, which keeps the current values.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: Itinerary? = null
        ): SaveItineraryMessage = SaveItineraryMessage(uid, type, payload)
    }
}
