package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * MaaS model view objects
 * */
@Parcelize data class MaasOrderMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    override val type: IncomingMessageType?,

    @Json(name = "date")
    override val date: ZonedDateTime?,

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
    val payload: MaasOrderResponse?

) : IncomingMessage(uid,type,date,priority,replyTo,ttl,eventUid,messageHash) {

    /**
     * Omitted arguments keep this message's values, so only the named fields change; payload is
     * reused as the same object.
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
      payload: MaasOrderResponse? = this.payload
    ) = MaasOrderMessage(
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

        // Nullable fields default to null; priority and ttl are non-null Int, so they default to 0
        // instead.
        fun defaultTestsConstructor(
          uid: kotlin.String? = null,
          type: IncomingMessageType? = null,
          date: ZonedDateTime? = null,
          priority: kotlin.Int = 0,
          replyTo: ReplyTo? = null,
          ttl: kotlin.Int = 0,
          eventUid: kotlin.String? = null,
          messageHash: kotlin.String? = null,
          payload: MaasOrderResponse? = null
        ) = MaasOrderMessage(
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
