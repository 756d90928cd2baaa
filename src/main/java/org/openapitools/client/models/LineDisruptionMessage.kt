package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every overridden field is also passed to the IncomingMessage constructor, so both hold the same
 * values. Only payload stays out of the base.
 */
@Parcelize
data class LineDisruptionMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,
    @Json(name = "type")
    override val type: IncomingMessageType?,
    @Json(name = "date")
    override val date: org.threeten.bp.ZonedDateTime?,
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
    val payload: LineDisruptionPayload?
): IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: ZonedDateTime? = this.date,
        priority: Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: Int = this.ttl,
        eventUid: String? = this.eventUid,
        messageHash: String? = this.messageHash,
        payload: LineDisruptionPayload? = this.payload
    ) = LineDisruptionMessage(
        uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, 
        eventUid = eventUid, messageHash = messageHash, payload = payload
    )
    companion object {
        // Nullable fields default to null. priority and ttl are non-null Ints, so they start at 0.
        fun defaultTestsConstructor(
            uid: String? = null, 
            type: IncomingMessageType? = null, 
            date: ZonedDateTime? = null, 
            priority: Int = 0, 
            replyTo: ReplyTo? = null, 
            ttl: Int = 0, 
            eventUid: String? = null, 
            messageHash: String? = null, 
            payload: LineDisruptionPayload? = null
        ) = LineDisruptionMessage(
            uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, 
            eventUid = eventUid, messageHash = messageHash, payload = payload
        )
    }
}
