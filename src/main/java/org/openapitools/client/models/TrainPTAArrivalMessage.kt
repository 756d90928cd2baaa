package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes the primary-constructor properties, which include the eight also passed to
 * IncomingMessage.
 */
@Parcelize
public data class TrainPTAArrivalMessage (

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
    val payload: TrainPTAArrivalPayload?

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
        payload: TrainPTAArrivalPayload? = this.payload
    ): TrainPTAArrivalMessage =
        TrainPTAArrivalMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // priority and ttl are non-null Int, so they default to 0 rather than null.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: TrainPTAArrivalPayload? = null
        ): TrainPTAArrivalMessage =
            TrainPTAArrivalMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
