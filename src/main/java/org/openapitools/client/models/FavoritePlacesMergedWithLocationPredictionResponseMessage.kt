package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only payload is declared here; the other eight fields are overrides passed unchanged, in this
 * order, to the IncomingMessage constructor.
 */
@Parcelize
data class FavoritePlacesMergedWithLocationPredictionResponseMessage (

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

) : Parcelable, IncomingMessage (uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    /**
     * Omitted arguments keep this instance's values; with JvmOverloads, Java can drop trailing
     * ones, e.g. pass only uid through priority.
     */
    @JvmOverloads
    fun copyGenerated(uid: String?= this.uid, type: IncomingMessageType?= this.type, date: ZonedDateTime?= this.date, priority: Int= this.priority, replyTo: ReplyTo?= this.replyTo, ttl: Int= this.ttl, eventUid: String?= this.eventUid, messageHash: String?= this.messageHash, payload: FavoritePlacesResponsePayload?= this.payload)
      = FavoritePlacesMergedWithLocationPredictionResponseMessage(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash, payload = payload)

    companion object {

        // Nullable fields default to null and priority and ttl to 0, so a bare call builds a
        // message with no payload.
        fun defaultTestsConstructor( uid: String?= null, type: IncomingMessageType?= null, date: ZonedDateTime?= null, priority: Int= 0, replyTo: ReplyTo?= null, ttl: Int= 0, eventUid: String?= null, messageHash: String?= null, payload: FavoritePlacesResponsePayload?= null) =
            FavoritePlacesMergedWithLocationPredictionResponseMessage( uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash, payload = payload)
    }
}
