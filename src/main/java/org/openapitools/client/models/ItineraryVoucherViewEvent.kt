package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Outgoing event carrying an ItineraryVoucherViewPayload. Every field may be null, and uid is also
 * handed to OutgoingMessage.
 */
@Parcelize
data class ItineraryVoucherViewEvent(
    @Json(name = "uid")
    override val uid: kotlin.String?,
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: ItineraryVoucherViewPayload?
    ) : OutgoingMessage(uid = uid), Parcelable {

    /**
     * Copies this event, keeping the current value of every argument left out.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: ItineraryVoucherViewPayload? = this.payload
    ): ItineraryVoucherViewEvent {
        // Arguments are positional; uid and type are both String?, so a swap in the constructor
        // would still compile.
        return ItineraryVoucherViewEvent(uid, type, payload)
    }

    companion object {
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: ItineraryVoucherViewPayload? = null
        ): ItineraryVoucherViewEvent {
            // Fields left out stay null.
            return ItineraryVoucherViewEvent(
                uid = uid,
                type = type,
                payload = payload
            )
        }
    }
}
