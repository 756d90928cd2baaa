package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes and reads the primary-constructor properties, so all nine fields, payload
 * included, go into the parcel.
 */
@Parcelize

data class TrainDisruptionMessage (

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
    val payload: TrainDisruptionPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
{

    /**
     * Each omitted argument keeps this instance's value. JvmOverloads gives Java callers overloads
     * that drop trailing parameters, so passing only uid and type keeps the other seven.
     */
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
        payload: TrainDisruptionPayload? = this.payload
    ): TrainDisruptionMessage =
        TrainDisruptionMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // Nullable fields default to null. Priority and ttl are non-null Int, so they default to
        // 0.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: TrainDisruptionPayload? = null
        ): TrainDisruptionMessage =
            TrainDisruptionMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
