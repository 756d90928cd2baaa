package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveLineDisruptionMessage (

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
    val payload: RemoveLineDisruptionPayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash){

    /**
     * Copies this message; omitted fields keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: IncomingMessageType? = this.type, date: org.threeten.bp.ZonedDateTime? = this.date, priority: kotlin.Int = this.priority, replyTo: ReplyTo? = this.replyTo, ttl: kotlin.Int = this.ttl, eventUid: kotlin.String? = this.eventUid, messageHash: kotlin.String? = this.messageHash, payload: RemoveLineDisruptionPayload? = this.payload): RemoveLineDisruptionMessage {
        // Builds through the constructor, so the copied values also reach IncomingMessage.
        return RemoveLineDisruptionMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }

    companion object {
        /**
         * This function allows for tests to have default values for constructors all at one place.
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: IncomingMessageType? = null, date: org.threeten.bp.ZonedDateTime? = null, priority: kotlin.Int = 0, replyTo: ReplyTo? = null, ttl: kotlin.Int = 0, eventUid: kotlin.String? = null, messageHash: kotlin.String? = null, payload: RemoveLineDisruptionPayload? = null): RemoveLineDisruptionMessage {
            // Defaults are null, with zero for the non-null priority and ttl.
            return RemoveLineDisruptionMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
        }
    }

}
