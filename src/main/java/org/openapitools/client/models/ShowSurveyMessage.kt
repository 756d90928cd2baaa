package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field is overridden and passed unchanged to IncomingMessage, so this type carries no data
 * of its own; only its class tells it apart.
 */
@Parcelize
data class ShowSurveyMessage(

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    override val type: IncomingMessageType?,

    @Json(name = "date")
    override val date: ZonedDateTime?,

    @Json(name = "priority")
    override val priority: Int,

    @Json(name = "replyTo")
    override val replyTo: ReplyTo?,

    @Json(name = "ttl")
    override val ttl: Int,

    @Json(name = "eventUid")
    override val eventUid: String?,

    @Json(name = "messageHash")
    override val messageHash: String?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
}
