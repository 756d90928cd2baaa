package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * this reply to is the same thing as the replyTo You receive from one of the partners.
 * You can use this reply to facilitate the knowledge of origin with the partner app.
 * use the replyTo fields to fill in the reply to.
 */
@Parcelize
data class OutgoingAckMessageReplyTo (

    @Json(name = "uid")
    val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "eventUid")
    val eventUid: kotlin.String?

) : Parcelable {

    /**
     * Copies this object; every omitted field keeps its current value.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        eventUid: kotlin.String? = this.eventUid
    ): OutgoingAckMessageReplyTo {
        // All three fields are String?, so they are passed by position; reordering the constructor
        // parameters would silently swap values here.
        return OutgoingAckMessageReplyTo(uid, type, eventUid)
    }

    companion object {

        /**
         * Unlike copyGenerated, every omitted field here becomes null rather than keeping an
         * existing value.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            eventUid: kotlin.String? = null
        ): OutgoingAckMessageReplyTo {
            return OutgoingAckMessageReplyTo(uid, type, eventUid)
        }

    }
}
