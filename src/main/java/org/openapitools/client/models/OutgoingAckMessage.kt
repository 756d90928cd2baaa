package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * uid is passed up to OutgoingMessage and also overrides its member. Every field is nullable, so
 * an instance may carry no data at all.
 */
@Parcelize
data class OutgoingAckMessage (
    @Json(name = "uid")

    override val uid: kotlin.String?,
    @Json(name = "type")

    val type: kotlin.String?,
    @Json(name = "replyTo")

    val replyTo: OutgoingAckMessageReplyTo?,
    @Json(name = "payload")

    val payload: kotlin.String?
): OutgoingMessage(uid) 
{
    /**
     * Omitted arguments keep this instance's values. Pass null explicitly to clear a field.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        replyTo: OutgoingAckMessageReplyTo? = this.replyTo,
        payload: kotlin.String? = this.payload
    ) = OutgoingAckMessage(

        uid = uid,
        type = type,
        replyTo = replyTo,
        payload = payload
    )

    /**
     * Test defaults leave every field null.
     */
    companion object {
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            replyTo: OutgoingAckMessageReplyTo? = null,
            payload: kotlin.String? = null
        ) = OutgoingAckMessage(

            uid = uid,
            type = type,
            replyTo = replyTo,
            payload = payload
    )
    }
}
