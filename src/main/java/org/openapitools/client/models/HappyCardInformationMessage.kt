package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Every field except payload overrides an IncomingMessage member and is passed positionally to its
 * constructor, so that call's order must match the base constructor's. priority and ttl are
 * non-null Ints; every other field, payload included, may be null.
 */
@Parcelize
data class HappyCardInformationMessage (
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
    val payload: HappyCardInformationPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    /**
     * Test defaults: every nullable field is null and priority and ttl are 0, so a bare call
     * yields a message with no payload.
     */
    companion object {
        /**
        * Creates a new default instance of this class, which is suitable for tests.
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
                payload: HappyCardInformationPayload? = null
        ) = HappyCardInformationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }

    /**
    * Creates a copy of this instance, optionally replacing any of the parameters.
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
        payload: HappyCardInformationPayload? = this.payload
    ) = HappyCardInformationMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    /**
     * Copies every field unchanged: the result equals this instance but is a new object.
     */
    @JvmOverloads
    fun copyGenerated_2(
    ) = copyGenerated()

    /**
     * copyGenerated_3 to copyGenerated_10 replace the first one to eight fields in declaration
     * order and keep the rest; payload is never among them. The arguments are required, so passing
     * null clears that field instead of keeping it.
     */
    fun copyGenerated_3(
        uid: kotlin.String?
    ) = copyGenerated(uid = uid)

    fun copyGenerated_4(
        uid: kotlin.String?,

        type: IncomingMessageType?
    ) = copyGenerated(uid = uid, type = type)

    fun copyGenerated_5(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?
    ) = copyGenerated(uid = uid, type = type, date = date)

    fun copyGenerated_6(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?,

        priority: kotlin.Int
    ) = copyGenerated(uid = uid, type = type, date = date, priority = priority)

    fun copyGenerated_7(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?,

        priority: kotlin.Int,

        replyTo: ReplyTo?
    ) = copyGenerated(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo)

    fun copyGenerated_8(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?,

        priority: kotlin.Int,

        replyTo: ReplyTo?,

        ttl: kotlin.Int
    ) = copyGenerated(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl)

    fun copyGenerated_9(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?,

        priority: kotlin.Int,

        replyTo: ReplyTo?,

        ttl: kotlin.Int,

        eventUid: kotlin.String?
    ) = copyGenerated(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid)

    /**
     * Replaces every base-class field; only payload is carried over.
     */
    fun copyGenerated_10(
        uid: kotlin.String?,

        type: IncomingMessageType?,

        date: org.threeten.bp.ZonedDateTime?,

        priority: kotlin.Int,

        replyTo: ReplyTo?,

        ttl: kotlin.Int,

        eventUid: kotlin.String?,

        messageHash: kotlin.String?
    ) = copyGenerated(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash)
}
