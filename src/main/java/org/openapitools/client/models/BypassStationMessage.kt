package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes the primary constructor properties, so all nine fields travel in a Parcel;
 * payload is the only one not handed to IncomingMessage.
 */
@Parcelize
data class BypassStationMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    override val type:  IncomingMessageType?,

    @Json(name = "date")
    override val date:  ZonedDateTime?,

    @Json(name = "priority")
    override val priority: Int,

    @Json(name = "replyTo")
    override val replyTo:  ReplyTo?,

    @Json(name = "ttl")
    override val ttl: Int,

    @Json(name = "eventUid")
    override val eventUid: String?,

    @Json(name = "messageHash")
    override val messageHash: String?,


    @Json(name = "payload")
    val payload: BypassStationPayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    // Copy that keeps the current value of every field that is not passed.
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
        payload: BypassStationPayload? = this.payload
    ): BypassStationMessage =
        BypassStationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // Nullable fields default to null and priority and ttl to 0, so a test sets only the
        // fields it checks; unlike copyGenerated, nothing is taken from an existing instance.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: BypassStationPayload? = null
        ): BypassStationMessage =
            BypassStationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
