package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * These are OutgoingAckMessage's fields without uid, and all of them are nullable.
 */
@Parcelize
data class OutgoingAckMessagePayload (
    @Json(name = "type")

    val type: kotlin.String?,
    @Json(name = "replyTo")

    val replyTo: OutgoingAckMessageReplyTo?,
    @Json(name = "payload")

    val payload: kotlin.String?
): Parcelable 
{
    // With @JvmOverloads, Java callers can omit trailing arguments, and those fields keep their
    // current values.
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        replyTo: OutgoingAckMessageReplyTo? = this.replyTo,
        payload: kotlin.String? = this.payload
    ) = OutgoingAckMessagePayload(

        type = type,
        replyTo = replyTo,
        payload = payload
    )

    // Test defaults leave every field null.
    companion object {
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            replyTo: OutgoingAckMessageReplyTo? = null,
            payload: kotlin.String? = null
        ) = OutgoingAckMessagePayload(

            type = type,
            replyTo = replyTo,
            payload = payload
    )
    }
}
