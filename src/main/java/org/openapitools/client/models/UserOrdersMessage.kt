package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserOrdersMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    override val type: org.openapitools.client.models.IncomingMessageType?,

    @Json(name = "date")
    override val date: org.threeten.bp.ZonedDateTime?,

    @Json(name = "priority")
    override val priority: kotlin.Int,

    @Json(name = "replyTo")
    override val replyTo: org.openapitools.client.models.ReplyTo?,

    @Json(name = "ttl")
    override val ttl: kotlin.Int,

    @Json(name = "eventUid")
    override val eventUid: kotlin.String?,

    @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

    @Json(name = "payload")
    val payload: UserOrdersPayload?
    
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash), Parcelable {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: org.threeten.bp.ZonedDateTime? = this.date,
        priority: Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: Int = this.ttl,
        eventUid: String? = this.eventUid,
        messageHash: String? = this.messageHash,
        payload: UserOrdersPayload? = this.payload
    ) =
        UserOrdersMessage(
            uid,
            type,
            date,
            priority,
            replyTo,
            ttl,
            eventUid,
            messageHash,
            payload
        )

    companion object {
        
        // Nullable fields default to null, and priority and ttl default to 0.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: UserOrdersPayload? = null
        ) =
            UserOrdersMessage(
                uid,
                type,
                date,
                priority,
                replyTo,
                ttl,
                eventUid,
                messageHash,
                payload

            )
        
    }
    
}
