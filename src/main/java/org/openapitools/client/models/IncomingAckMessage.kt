package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@SuppressWarnings(value = ["android:S107"])
@Parcelize
data class IncomingAckMessage(
        @Json(name = "uid") override val uid: kotlin.String?,
        @Json(name = "type") override val type: IncomingMessageType?,
        @Json(name = "date") override val date: org.threeten.bp.ZonedDateTime?,
        @Json(name = "priority") override val priority: kotlin.Int,
        @Json(name = "replyTo") override val replyTo: org.openapitools.client.models.ReplyTo?,
        @Json(name = "ttl") override val ttl: kotlin.Int,
        @Json(name = "eventUid") override val eventUid: kotlin.String?,
        @Json(name = "messageHash") override val messageHash: kotlin.String?,
        @Json(name = "dataUid")
        val dataUid: kotlin.String?,
        @Json(name = "creationDate")
        val creationDate: org.threeten.bp.LocalDate?) : IncomingMessage(
    uid = uid,
    type = type,
    date = date,
    priority = priority,
    replyTo = replyTo,
    ttl = ttl,
    eventUid = eventUid,
    messageHash = messageHash,
) {

/** Copy whose omitted arguments keep this instance's values. */
@JvmOverloads
fun copyGenerated(
            uid: kotlin.String? = this.uid,
            type: IncomingMessageType? = this.type,
            date: org.threeten.bp.ZonedDateTime? = this.date,
            priority: kotlin.Int = this.priority,
            replyTo: org.openapitools.client.models.ReplyTo? = this.replyTo,
            ttl: kotlin.Int = this.ttl,
            eventUid: kotlin.String? = this.eventUid,
            messageHash: kotlin.String? = this.messageHash,
            dataUid: kotlin.String? = this.dataUid,
            creationDate: org.threeten.bp.LocalDate? = this.creationDate,
    ) = IncomingAckMessage(
            uid = uid,
            type = type,
            date = date,
            priority = priority,
            replyTo = replyTo,
            ttl = ttl,
            eventUid = eventUid,
            messageHash = messageHash,
            dataUid = dataUid,
            creationDate = creationDate
    )

/**
 * priority and ttl are non-null Ints, so tests get 0 for them instead of null. For example,
 * defaultTestsConstructor(uid = "a") sets priority = 0, ttl = 0 and every other field null.
 */
companion object {
    /** Builds an instance whose omitted arguments are null or zero. */
    fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: org.openapitools.client.models.ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            dataUid: kotlin.String? = null,
            creationDate: org.threeten.bp.LocalDate? = null,
    ) = IncomingAckMessage(
            uid = uid,
            type = type,
            date = date,
            priority = priority,
            replyTo = replyTo,
            ttl = ttl,
            eventUid = eventUid,
            messageHash = messageHash,
            dataUid = dataUid,
            creationDate = creationDate
    )
}
}
