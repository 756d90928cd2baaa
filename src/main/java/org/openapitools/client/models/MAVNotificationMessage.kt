package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every base property is overridden here and also passed to the IncomingMessage constructor, so
 * both receive the same values. Payload is the only field this class adds.
 */
@Parcelize
data class MAVNotificationMessage (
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
    val payload: MAVNotificationPayload?
) : IncomingMessage(uid = uid,type = type,date = date,priority = priority,replyTo = replyTo,ttl = ttl,eventUid = eventUid,messageHash = messageHash) {


    /**
     * Nullable fields default to null, while priority and ttl default to 0 because they are
     * non-null Ints.
     */
    companion object {
        /**
         * Builds an instance with empty default values, for use in tests.
         */

        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: MAVNotificationPayload? = null
        ): MAVNotificationMessage = 
            MAVNotificationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }

@JvmOverloads
fun copyGenerated(uid: kotlin.String? = this@MAVNotificationMessage.uid,
                  type: IncomingMessageType? = this@MAVNotificationMessage.type,
                  date: ZonedDateTime? = this@MAVNotificationMessage.date,
                  priority: kotlin.Int = this@MAVNotificationMessage.priority,
                  replyTo: ReplyTo? = this@MAVNotificationMessage.replyTo,
                  ttl: kotlin.Int = this@MAVNotificationMessage.ttl,
                  eventUid: kotlin.String? = this@MAVNotificationMessage.eventUid,
                  messageHash: kotlin.String? = this@MAVNotificationMessage.messageHash,
                  payload: MAVNotificationPayload? = this@MAVNotificationMessage.payload): MAVNotificationMessage = MAVNotificationMessage(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash, payload = payload)
                  }
