package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Every field but payload overrides one in IncomingMessage and is also passed to its constructor
 * in the same order, so reordering either list can swap same-typed values such as priority and
 * ttl.
 */
@Parcelize
data class UserItinerariesMessage(
    @Json(name = "uid")
    override val uid: String?,
    @Json(name = "type")
    override val type: IncomingMessageType?,
    @Json(name = "date")
    override val date: ZonedDateTime?,
    @Json(name = "priority")
    override val priority: Int,
    @Json(name = "replyTo")
    override val replyTo: ReplyTo?,
    @Json(name = "ttl")
    override val ttl: Int,
    @Json(name = "eventUid")
    override val eventUid: String?,
    @Json(name = "messageHash")
    override val messageHash: String?,
    @Json(name = "payload")
    val payload: UserItinerariesPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    companion object {
        /**
         * All nullable fields default to null, and priority and ttl to 0.
         */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: UserItinerariesPayload? = null
        ): UserItinerariesMessage = UserItinerariesMessage(
            uid,
            type,
            date,
            priority,
            replyTo,
            ttl,
            eventUid,
            messageHash,
            payload
        )
    }
    /**
     * Each argument defaults to this instance's value, so naming one changes only that field.
     */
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
        payload: UserItinerariesPayload? = this.payload
    ): UserItinerariesMessage = UserItinerariesMessage(
        uid,
        type,
        date,
        priority,
        replyTo,
        ttl,
        eventUid,
        messageHash,
        payload
    )
}
