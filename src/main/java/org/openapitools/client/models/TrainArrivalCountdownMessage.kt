package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Each JSON key maps to one constructor property; all but payload are also handed to
 * IncomingMessage, so they must keep matching its names. Parcelize and the data-class equals,
 * hashCode and copy cover every primary-constructor property, payload included.
 */
@Parcelize
data class TrainArrivalCountdownMessage (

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
    val payload: TrainCountdownPayload?

) : IncomingMessage(eventUid = eventUid, messageHash = messageHash, priority = priority, ttl = ttl, type = type, date = date, replyTo = replyTo, uid = uid) {

    /** Copies this message; fields not given keep their current values. */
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
        payload: TrainCountdownPayload? = this.payload
    ): TrainArrivalCountdownMessage =
        TrainArrivalCountdownMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    /**
     * Both builders pass arguments by position, so their order must track the primary constructor.
     * Adjacent same-typed pairs like eventUid and messageHash would swap silently.
     */
    companion object {
        /** Builds a message whose fields not given are null or zero. */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: TrainCountdownPayload? = null
        ): TrainArrivalCountdownMessage =
            TrainArrivalCountdownMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
