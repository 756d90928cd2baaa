package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * The constructor overrides the IncomingMessage properties and also passes them to its
 * constructor, so both hold the same values. payload is the only field added here. Keep the
 * argument order in line with IncomingMessage's parameters.
 */
@Parcelize
data class NewsUpdateMessage (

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
    val payload: NewsUpdatePayload?

): IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
{
    // Copy where omitted arguments keep this instance's values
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
        payload: NewsUpdatePayload? = this.payload
    ): NewsUpdateMessage =
        NewsUpdateMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    /**
     * priority and ttl are non-null Int, so the test defaults are 0. Every other field defaults to
     * null, including payload.
     */
    companion object {
        // Instance with empty placeholder values for tests
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: NewsUpdatePayload? = null
        ): NewsUpdateMessage =
            NewsUpdateMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
