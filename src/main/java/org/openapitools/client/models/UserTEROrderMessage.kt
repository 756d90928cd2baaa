package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import kotlin.jvm.JvmOverloads

@Parcelize
data class UserTEROrderMessage (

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
        val payload: UserTEROrder?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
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
                payload: UserTEROrder? = this.payload
        ): UserTEROrderMessage =
                UserTEROrderMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

        companion object {
                // Every nullable field defaults to null, and priority and ttl default to 0.
                fun defaultTestsConstructor(
                        uid: String? = null,
                        type: IncomingMessageType? = null,
                        date: ZonedDateTime? = null,
                        priority: Int = 0,
                        replyTo: ReplyTo? = null,
                        ttl: Int = 0,
                        eventUid: String? = null,
                        messageHash: String? = null,
                        payload: UserTEROrder? = null
                ): UserTEROrderMessage =
                        UserTEROrderMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
        }

}
