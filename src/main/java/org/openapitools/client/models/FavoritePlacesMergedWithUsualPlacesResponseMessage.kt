package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class FavoritePlacesMergedWithUsualPlacesResponseMessage (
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
    override val messageHash: String?,
    @Json(name = "payload")
    val payload: FavoritePlacesResponsePayload?
) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: IncomingMessageType? = this.type,
        date: ZonedDateTime? = this.date,
        priority: Int = this.priority,
        replyTo: ReplyTo? = this.replyTo,
        ttl: Int = this.ttl,
        eventUid: String? = this.eventUid,
        messageHash: String? = this.messageHash,
        payload: FavoritePlacesResponsePayload? = this.payload
    ): FavoritePlacesMergedWithUsualPlacesResponseMessage =
        FavoritePlacesMergedWithUsualPlacesResponseMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)

    companion object {
        // With no arguments, every nullable field is null and priority and ttl are 0.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: Int = 0,
            replyTo: ReplyTo? = null,
            ttl: Int = 0,
            eventUid: String? = null,
            messageHash: String? = null,
            payload: FavoritePlacesResponsePayload? = null
        ): FavoritePlacesMergedWithUsualPlacesResponseMessage =
            FavoritePlacesMergedWithUsualPlacesResponseMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash, payload)
    }
}
