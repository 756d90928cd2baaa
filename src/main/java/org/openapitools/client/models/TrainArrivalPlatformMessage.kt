package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * The message fields are overridden here and passed up to the IncomingMessage constructor. payload
 * belongs only to this subclass.
 */
@Parcelize
data class TrainArrivalPlatformMessage(

    @Json(name = "uid")
    override val uid: String? = null,

    @Json(name = "type")
    override val type: IncomingMessageType? = null,

    @Json(name = "date")
    override val date: ZonedDateTime? = null,

    @Json(name = "priority")
    override val priority: Int = 0,

    @Json(name = "replyTo")
    override val replyTo: ReplyTo? = null,

    @Json(name = "ttl")
    override val ttl: Int = 0,

    @Json(name = "eventUid")
    override val eventUid: String? = null,

    @Json(name = "messageHash")
    override val messageHash: String? = null,

    @Json(name = "payload")
    val payload: TrainPlatformPayload? = null
) : org.openapitools.client.models.IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    companion object {
        /**
         * Any argument left out gets the same null or zero default as the primary constructor.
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
            payload: TrainPlatformPayload? = null,
        ):TrainArrivalPlatformMessage {
            return TrainArrivalPlatformMessage(
                uid = uid,
                type = type,
                date = date,
                priority = priority,
                replyTo = replyTo,
                ttl = ttl,
                eventUid = eventUid,
                messageHash = messageHash,
                payload = payload,
            )
        }
    }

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
    ): TrainArrivalPlatformMessage {
        return org.openapitools.client.models.TrainArrivalPlatformMessage(
            uid,
            type, date, priority, replyTo, ttl, eventUid, messageHash, payload
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check also smart-casts other, so its fields can be read below. A
        // TrainArrivalPlatformMessage equals only another TrainArrivalPlatformMessage whose nine
        // fields are all equal, payload included.
        if (other !is org.openapitools.client.models.TrainArrivalPlatformMessage) {
            return false
        } else if (uid != other.uid) {
            return false
        } else if (type != other.type) {
            return false
        } else if (date != other.date) {
            return false
        } else if (priority != other.priority) {
            return false
        } else if (replyTo != other.replyTo) {
            return false
        } else if (ttl != other.ttl) {
            return false
        } else if (eventUid != other.eventUid) {
            return false
        } else if (messageHash != other.messageHash) {
            return false
        } else if (payload != other.payload) {
            return false
        }
        return true
    }

    /**
     * Uses the same nine fields as equals, so equal messages get equal hashes. Each step is 31 *
     * previous + field hash, with null counting as 0. When every field is null or zero the result
     * is 0.
     */
    override fun hashCode(): Int {
        var result: Int = uid?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + (replyTo?.hashCode() ?: 0)
        result = 31 * result + ttl.hashCode()
        result = 31 * result + (eventUid?.hashCode() ?: 0)
        // messageHash is nullable. Kotlin's Any?.hashCode() extension gives 0 for null, so this
        // matches the "?: 0" used for the other nullable fields.
        result = 31 * result + messageHash.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in constructor order. Null fields print as "null".
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("TrainArrivalPlatformMessage(uid=").append(uid)
        sb.append(", type=").append(type).append(", date=").append(date).append(", priority=")
            .append(priority)
        sb.append(", replyTo=").append(replyTo).append(", ttl=").append(ttl)
        sb.append(", eventUid=").append(eventUid).append(", messageHash=")
            .append(messageHash).append(", payload=").append(payload)
        sb.append(")")
        return sb.toString()
    }
}
