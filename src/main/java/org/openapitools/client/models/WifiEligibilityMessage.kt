package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property, both payload and the fields overridden from
 * IncomingMessage. Each JSON key matches its property name.
 */
@Parcelize
data class WifiEligibilityMessage (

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
    val payload: WifiEligibilityPayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    /**
    * copyGenerated implements all defaults, and can be used in testing
    */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: IncomingMessageType? = this.type, date: org.threeten.bp.ZonedDateTime? = this.date, priority: kotlin.Int = this.priority, replyTo: ReplyTo? = this.replyTo, ttl: kotlin.Int = this.ttl, eventUid: kotlin.String? = this.eventUid, messageHash: kotlin.String? = this.messageHash, payload: WifiEligibilityPayload? = this.payload): WifiEligibilityMessage = WifiEligibilityMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {

        // Builds a message from scratch rather than from an existing instance. Every argument
        // defaults to null except priority and ttl, which are non-nullable and default to 0.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: WifiEligibilityPayload? = null
            ): WifiEligibilityMessage = WifiEligibilityMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    }
}
