package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import kotlin.jvm.JvmOverloads

/**
 * Only payload is declared here. The other fields override IncomingMessage members and are also
 * passed to its constructor, so both sides hold the same values.
 */
@Parcelize
data class UserFidInformationsMessage (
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
    val payload: UserFidInformationsPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    @JvmOverloads
    fun copyGenerated(uid: String? = this.uid, type: IncomingMessageType? = this.type, date: ZonedDateTime? = this.date, priority: Int = this.priority, replyTo: ReplyTo? = this.replyTo, ttl: Int = this.ttl, eventUid: String? = this.eventUid, messageHash: String? = this.messageHash, payload: UserFidInformationsPayload? = this.payload) = UserFidInformationsMessage(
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
    companion object {
        // Test fixture: every nullable field is null, and priority and ttl are 0 because they are
        // non-null Ints.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: UserFidInformationsPayload? = null
        ) : UserFidInformationsMessage {
            return UserFidInformationsMessage(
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
