package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Each base property is overridden and the same value is handed to IncomingMessage, so both views
 * hold equal values. Parcelize writes only these primary constructor properties.
 */
@Parcelize
data class AuthRequiredMessage(

    @Json(name = "uid") override val uid: kotlin.String?,
    @Json(name = "type") override val type: IncomingMessageType?,
    @Json(name = "date") override val date: ZonedDateTime?,
    @Json(name = "priority") override val priority: kotlin.Int,
    @Json(name = "replyTo") override val replyTo: ReplyTo?,
    @Json(name = "ttl") override val ttl: kotlin.Int,
    @Json(name = "eventUid") override val eventUid: String?,
    @Json(name = "messageHash") override val messageHash: kotlin.String?,
    @Json(name = "payload") val payload: AuthRequiredPayload?
    ) : IncomingMessage(
    uid = uid,
    type = type,
    date = date,
    priority = priority,
    replyTo = replyTo,
    ttl = ttl,
    eventUid = eventUid,
    messageHash = messageHash
), Parcelable {
    /**
     * Like copy(), each argument defaults to the current value. JvmOverloads lets Java callers
     * drop trailing arguments, in declaration order.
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
        payload: AuthRequiredPayload? = this.payload
    ): AuthRequiredMessage =
        AuthRequiredMessage(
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
        // Nullable fields start as null. priority and ttl are non-null Ints, so they start at 0.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: String? = null,
            messageHash: kotlin.String? = null,
            payload: AuthRequiredPayload? = null
        ): AuthRequiredMessage =
            AuthRequiredMessage(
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
