package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

data class RestaurantEligibilityResponseMessage (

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
    val payload: RestaurantEligibilityResponsePayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash) {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestaurantEligibilityResponseMessage> {
            override fun createFromParcel(parcel: Parcel) = RestaurantEligibilityResponseMessage(
                parcel.readString(),
                (if (parcel.readInt() != 0) IncomingMessageType.valueOf(parcel.readString()!!) else null),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt(),
                (if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<ReplyTo>().createFromParcel(parcel) else null),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<RestaurantEligibilityResponsePayload>().createFromParcel(parcel) else null)
            )

            override fun newArray(size: Int) =
                arrayOfNulls<RestaurantEligibilityResponseMessage?>(size)
        }

        /**
         * Every nullable field defaults to null, and priority and ttl default to 0.
         */
        fun defaultTestsConstructor (
            uid: kotlin.String? = null,
            type: IncomingMessageType? = null,
            date: ZonedDateTime? = null,
            priority: kotlin.Int = 0,
            replyTo: ReplyTo? = null,
            ttl: kotlin.Int = 0,
            eventUid: kotlin.String? = null,
            messageHash: kotlin.String? = null,
            payload: RestaurantEligibilityResponsePayload? = null

        ) = RestaurantEligibilityResponseMessage (
                uid,type,date,priority,replyTo,ttl,eventUid,messageHash,payload
        )
    }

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
        payload: RestaurantEligibilityResponsePayload? = this.payload

    ) = RestaurantEligibilityResponseMessage (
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

    /**
     * Write order here must match the read order in CREATOR.createFromParcel exactly. Parcels
     * carry no field names, so an added or reordered write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        // A nullable enum is written as a 1/0 presence flag, then its constant name.
        // createFromParcel rebuilds it with valueOf, which throws if that name no longer exists.
        if (type != null) {
            writeInt(1)
            writeString(type?.name)
        } else {
            writeInt(0)
        }
        // Serializable writing handles null itself, so date needs no separate presence flag.
        writeSerializable(date)
        writeInt(priority)
        // Nested parcelables get the same 1/0 flag, so the reader knows whether to call the nested
        // CREATOR.
        if (replyTo != null) {
            writeInt(1)
            replyTo?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeInt(ttl)
        writeString(eventUid)
        writeString(messageHash)
        if (payload != null) {
            writeInt(1)
            payload.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

    }
}
