package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * @param uid A unique identifier for the message.
 * @param type The type of the message.
 * @param date The date and time the message was created.
 * @param priority The priority of the message.
 * @param ttl Time to live.
 * @param eventUid The UID of an event the message is connected to.
 */
@Parcelize
public data class StationTrainBoardsMessage (

    /* A unique identifier for the message. */
    @Json(name = "uid")
    override val uid: kotlin.String?,

    /* The type of the message. */
    @Json(name = "type")
    override val type: IncomingMessageType?,

    /* The date and time the message was created. */
    @Json(name = "date")
    override val date: ZonedDateTime?,

    /* The priority of the message. */
    @Json(name = "priority")
    override val priority: kotlin.Int,

    @Json(name = "replyTo")
    override val replyTo: ReplyTo?,

    /* Time to live. */
    @Json(name = "ttl")
    override val ttl: kotlin.Int,

    /* The UID of an event the message is connected to. */
    @Json(name = "eventUid")
    override val eventUid: kotlin.String?,

    @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

    @Json(name = "payload")
    val payload: StationTrainBoardsPayload?

) : IncomingMessage(
    uid,
    type,
    date,
    priority,
    replyTo,
    ttl,
    eventUid,
    messageHash
) {

    /* Copies the message, keeping every field that is not passed. */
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
        payload: StationTrainBoardsPayload? = this.payload
    ): StationTrainBoardsMessage =
        StationTrainBoardsMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    /**
     * Unlike copyGenerated, which starts from the current instance, this builder starts from
     * nothing. Nullable fields default to null, and priority and ttl, being non-null Int, default
     * to 0. The call passes arguments by position and must follow the primary constructor's order.
     * uid, eventUid and messageHash are all String?, so a swapped pair would still compile and
     * silently mix them up. Any new constructor field must be added here and in copyGenerated.
     */
    companion object {
        /* Builds a message with empty defaults for every field that is not passed. */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: StationTrainBoardsPayload? = null
        ): StationTrainBoardsMessage =
            StationTrainBoardsMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
