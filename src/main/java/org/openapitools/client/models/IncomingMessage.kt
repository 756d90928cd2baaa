package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * An open class rather than a data class, so it has no generated copy; copyGenerated fills that
 * role.
 */
@Parcelize
open class IncomingMessage (
    @Json(name = "uid")
    open val uid: kotlin.String?,
    @Json(name = "type")
    open val type: IncomingMessageType?,
    @Json(name = "date")
    open val date: org.threeten.bp.ZonedDateTime?,
    @Json(name = "priority")
    open val priority: kotlin.Int,
    @Json(name = "replyTo")
    open val replyTo: ReplyTo?,
    @Json(name = "ttl")
    open val ttl: kotlin.Int,
    @Json(name = "eventUid")
    open val eventUid: kotlin.String?,
    @Json(name = "messageHash")
    open val messageHash: kotlin.String?
) : Parcelable
{

    // Each argument defaults to this instance's value, so callers pass only the fields they
    // change; JvmOverloads adds the matching Java overloads.
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: IncomingMessageType? = this.type, date: org.threeten.bp.ZonedDateTime? = this.date, priority: kotlin.Int = this.priority, replyTo: ReplyTo? = this.replyTo, ttl: kotlin.Int = this.ttl, eventUid: kotlin.String? = this.eventUid, messageHash: kotlin.String? = this.messageHash): IncomingMessage {
        return IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
    }

    companion object {
        /**
         * priority and ttl are non-null, so test instances get 0 for them and null for every other
         * field.
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: IncomingMessageType? = null, date: org.threeten.bp.ZonedDateTime? = null, priority: kotlin.Int = 0, replyTo: ReplyTo? = null, ttl: kotlin.Int = 0, eventUid: kotlin.String? = null, messageHash: kotlin.String? = null): IncomingMessage {
            return IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
        }
    }
}
