package org.openapitools.client.models

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes only the primary-constructor properties, so a field declared in the class body
 * would be lost across a Parcel round trip.
 */
@kotlinx.android.parcel.Parcelize
data class CrisisInformationMessage(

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
    val payload: CrisisInformationPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    /**
     * Omitted arguments keep this instance's values. JvmOverloads only drops trailing parameters,
     * so Java callers changing the first field must still pass it explicitly.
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
        payload: CrisisInformationPayload? = this.payload
    ) = CrisisInformationMessage(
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
        // Nullable fields default to null. Priority and ttl are non-null Int, so they default to
        // 0.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: CrisisInformationPayload? = null
        ) = CrisisInformationMessage(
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
