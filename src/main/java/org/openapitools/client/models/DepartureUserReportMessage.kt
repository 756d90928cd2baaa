package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property, payload included, so each field type must
 * be parcelable. The uid through messageHash properties override IncomingMessage members and are
 * also passed to its constructor, so both stay in step.
 */
@Parcelize
data class DepartureUserReportMessage (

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
    val payload: UserReportPayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    /**
     * Copies this message, keeping the current value of every parameter that is not given.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: org.threeten.bp.ZonedDateTime? = this.date,
        priority: kotlin.Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: kotlin.Int = this.ttl,
        eventUid: kotlin.String? = this.eventUid,
        messageHash: kotlin.String? = this.messageHash,
        payload: UserReportPayload? = this.payload
    ): DepartureUserReportMessage = DepartureUserReportMessage(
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

    /**
     * The test factory leaves every nullable field null and sets priority and ttl to 0, because
     * those two are non-nullable Int. Pass named arguments to set only the fields a test needs.
     */
    companion object {
        /**
         * Specifically for default unit tests values.
         *
         * Use this factory method instead of the constructor to create a new instance of
         * this object for a test. Simply override the parameters for which you want to set
         * a non-default value. With the use of named and default parameters, this simulates
         * the behavior of a test data factory method.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: UserReportPayload? = null
        ) = DepartureUserReportMessage(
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
