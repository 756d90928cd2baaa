package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainPTADepartureMessage (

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
    val payload: TrainPTADeparturePayload?

): IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
{
    /**
    *   Returns a copy of this message; omitted arguments keep the current values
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
        payload: TrainPTADeparturePayload? = this.payload
    ): TrainPTADepartureMessage =
        TrainPTADepartureMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    /**
     * Every argument is optional, so a test can set just the fields it checks. priority and ttl
     * are non-null Int, so they default to 0 rather than null.
     */
    companion object {
        /**
        *   Creates a message where omitted arguments are null or 0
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
            payload: TrainPTADeparturePayload? = null
        ): TrainPTADepartureMessage =
            TrainPTADepartureMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
