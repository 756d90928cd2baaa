package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Fields other than payload override IncomingMessage members and are passed unchanged to its
 * constructor, so both views hold the same values. As a data class, equals and hashCode compare
 * all nine constructor properties, payload included.
 */
@Parcelize
data class SuggestedItineraryMessage (
    @Json(name = "uid")
        override val uid: kotlin.String?,
    @Json(name = "type")
        override val type: IncomingMessageType?,
    @Json(name = "date")
        override val date: org.threeten.bp.ZonedDateTime?,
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
        val payload: SuggestedItineraryPayload?

) : org.openapitools.client.models.IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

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
        payload: SuggestedItineraryPayload? = this.payload
    ): SuggestedItineraryMessage =
        SuggestedItineraryMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // Builds an instance where every omitted argument is null or zero.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: SuggestedItineraryPayload? = null
        ): SuggestedItineraryMessage =
            SuggestedItineraryMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
