package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainDepartureCountdownMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    override val type: org.openapitools.client.models.IncomingMessageType?,

    @Json(name = "date")
    override val date: org.threeten.bp.ZonedDateTime?,

    @Json(name = "priority")
    override val priority: Int,

    @Json(name = "replyTo")
    override val replyTo: org.openapitools.client.models.ReplyTo?,

    @Json(name = "ttl")
    override val ttl: Int,

    @Json(name = "eventUid")
    override val eventUid: String?,

    @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

    @Json(name = "payload")
    val payload: TrainCountdownPayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: org.openapitools.client.models.IncomingMessageType? = this.type,
        date: org.threeten.bp.ZonedDateTime? = this.date,
        priority: Int = this.priority,
        replyTo: org.openapitools.client.models.ReplyTo? = this.replyTo,
        ttl: Int = this.ttl,
        eventUid: String? = this.eventUid,
        messageHash: kotlin.String? = this.messageHash,
        payload: TrainCountdownPayload? = this.payload
    ): TrainDepartureCountdownMessage = 
       
        TrainDepartureCountdownMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
        
    

    /**
     * priority and ttl are non-null Int, so they default to 0; every other field defaults to null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object {

        /**
        * A factory method for testing which can have nullable parameters and default values.
        **/
        @Suppress("TestFunctionName")
        fun defaultTestsConstructor(
            uid: String? = null,
            type: org.openapitools.client.models.IncomingMessageType? = null,
            date: org.threeten.bp.ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: org.openapitools.client.models.ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: kotlin.String? = null,
            payload: TrainCountdownPayload? = null
        ): TrainDepartureCountdownMessage =
            TrainDepartureCountdownMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
        
    }
}
