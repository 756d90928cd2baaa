package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, payload included. The overriding
 * fields are also passed to IncomingMessage, so the base class and this class see the same values.
 */
@Parcelize
data class UserTEROrdersMessage (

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
    val payload: UserTEROrdersPayload?

) : IncomingMessage(
    uid,
    type,
    date,
    priority,
    replyTo,
    ttl,
    eventUid,
    messageHash
)
{

    // Copy with per-field overrides; overloads are emitted for Java callers.
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: org.threeten.bp.ZonedDateTime? = this.date,
        priority: kotlin.Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: kotlin.Int = this.ttl,
        eventUid: kotlin.String? = this.eventUid,
        messageHash: kotlin.String? = this.messageHash,
        payload: UserTEROrdersPayload? = this.payload
    ): UserTEROrdersMessage =
        UserTEROrdersMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // Test factory: every field defaults to null except priority and ttl. Those are
        // non-nullable Int, so they default to 0.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: UserTEROrdersPayload? = null
        ): UserTEROrdersMessage =
            UserTEROrdersMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
