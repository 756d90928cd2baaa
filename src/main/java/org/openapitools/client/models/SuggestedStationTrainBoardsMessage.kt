package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Every field except payload overrides an IncomingMessage property and is also passed to its
 * constructor, so base and subclass hold the same values; payload is the only field this type
 * adds.
 */
@Parcelize
data class SuggestedStationTrainBoardsMessage (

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
    val payload: SuggestedStationTrainBoardsPayload?

) : IncomingMessage(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash){
    /**
     * JvmOverloads gives Java callers overloads that drop trailing parameters; any argument left
     * out keeps this instance's current value.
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
            payload: SuggestedStationTrainBoardsPayload? = this.payload
    ): SuggestedStationTrainBoardsMessage {
        return SuggestedStationTrainBoardsMessage(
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

companion object {
/**
 * Builds a message with every nullable field null; priority and ttl are non-null Int, so they
 * default to 0.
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
            payload: SuggestedStationTrainBoardsPayload? = null
    ): SuggestedStationTrainBoardsMessage {
        return SuggestedStationTrainBoardsMessage(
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
