package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainDeparturePlatformMessage (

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
    val payload: TrainPlatformPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    /**
     * Copies this message; fields that are not passed keep their current values.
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
        payload: TrainPlatformPayload? = this.payload

    ): TrainDeparturePlatformMessage = TrainDeparturePlatformMessage(
        uid = uid,
        type = type,
        date = date,
        priority = priority,
        replyTo = replyTo,
        ttl = ttl,
        eventUid = eventUid,
        messageHash = messageHash,
        payload = payload
    )

    /**
     * Tests can build an instance by naming only the fields they check; the rest default to null,
     * and the non-nullable priority and ttl default to 0.
     */
    companion object {
        /**
         * Only for use in unit tests.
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
            payload: TrainPlatformPayload? = null
        ): TrainDeparturePlatformMessage {
            // Named arguments keep each value bound to its field even if the constructor's
            // parameter order changes.
            return TrainDeparturePlatformMessage(
                uid = uid,
                type = type,
                date = date,
                priority = priority,
                replyTo = replyTo,
                ttl = ttl,
                eventUid = eventUid,
                messageHash = messageHash,
                payload = payload
            )
        }
    }
}
