package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * All fields but payload are also handed to the IncomingMessage constructor, in this order.
 */
@Parcelize

data class DematInformationMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    override val type: IncomingMessageType?,

    @Json(name = "date")
    override val date: ZonedDateTime?,

    @Json(name = "priority")
    override val priority: kotlin.Int,

    @Json(name = "replyTo")
    override val replyTo: ReplyTo?,

    @Json(name = "ttl")
    override val ttl: kotlin.Int,

    @Json(name = "eventUid")
    override val eventUid: kotlin.String?,

    @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

    @Json(name = "payload")
    val payload: DematInformationPayload?

) : Parcelable, IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: ZonedDateTime? = this.date,
        priority: kotlin.Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: kotlin.Int = this.ttl,
        eventUid: kotlin.String? = this.eventUid,
        messageHash: kotlin.String? = this.messageHash,
        payload: DematInformationPayload? = this.payload
    ): DematInformationMessage {
        // Arguments are positional. Swapping same-typed ones, such as priority and ttl or uid,
        // eventUid and messageHash, still compiles but stores values in the wrong fields.
        return DematInformationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }

    companion object {
        /**
         * Nullable fields default to null and priority and ttl to 0, so tests set only what they
         * check.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: DematInformationPayload? = null
        ): DematInformationMessage {
            return DematInformationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
        }
    }
}
