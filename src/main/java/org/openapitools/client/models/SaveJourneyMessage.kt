package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The constructor's uid is also passed to OutgoingMessage, so both always hold the same value.
 * Parcelize writes the three constructor properties.
 */
@Parcelize
data class SaveJourneyMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Journey?

) : OutgoingMessage(uid), Parcelable {

    /** Copies this message; omitted fields keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: Journey? = this.payload
    ): SaveJourneyMessage = SaveJourneyMessage(uid, type, payload)

    companion object {
        // Every argument defaults to null, so a call with no arguments gives a message with no
        // uid, type or payload.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: Journey? = null
        ): SaveJourneyMessage = SaveJourneyMessage(uid, type, payload)
    }
}
