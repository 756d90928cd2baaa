package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field except payload is passed up to IncomingMessage. Parcelize still writes all nine
 * constructor properties.
 */
@Parcelize

data class ArrivalUserReportMessage (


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

): IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash)
    {

    /** Copy whose trailing arguments default to this instance's values. */
    @JvmOverloads
    fun copyGenerated(uid : kotlin.String? = this.uid,type : IncomingMessageType? = this.type,date : org.threeten.bp.ZonedDateTime? = this.date,priority : kotlin.Int = this.priority,replyTo : ReplyTo? = this.replyTo,ttl : kotlin.Int = this.ttl,eventUid : kotlin.String? = this.eventUid,messageHash : kotlin.String? = this.messageHash,payload : UserReportPayload? = this.payload):ArrivalUserReportMessage =
            ArrivalUserReportMessage(uid,type,date,priority,replyTo,ttl,eventUid,messageHash,payload)

    companion object {
        // priority and ttl are non-nullable Int, so they default to 0 instead of null. The other
        // seven fields default to null. For example, defaultTestsConstructor(uid = "a") gives
        // priority 0, ttl 0 and payload null.
        fun  defaultTestsConstructor(uid : kotlin.String? = null,type : IncomingMessageType? = null,date : org.threeten.bp.ZonedDateTime? = null,priority : kotlin.Int = 0,replyTo : ReplyTo? = null,ttl : kotlin.Int = 0,eventUid : kotlin.String? = null,messageHash : kotlin.String? = null,payload : UserReportPayload? = null):ArrivalUserReportMessage =
                ArrivalUserReportMessage(uid,type,date,priority,replyTo,ttl,eventUid,messageHash,payload)
    }

}
