package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

/**
 * Model for an incoming user-data message. Every field except payload is also passed to
 * IncomingMessage; payload is the only field this class adds.
 */
data class UserDataMessage(

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    override val type: org.openapitools.client.models.IncomingMessageType?,

    @Json(name = "date")
    override val date: org.threeten.bp.ZonedDateTime?,

    @Json(name = "priority")
    override val priority: kotlin.Int,

    @Json(name = "replyTo")
    override val replyTo: org.openapitools.client.models.ReplyTo?,

    @Json(name = "ttl")
    override val ttl: kotlin.Int,

    @Json(name = "eventUid")
    override val eventUid: kotlin.String?,

    @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

    @Json(name = "payload")
    val payload: org.openapitools.client.models.UserDataPayload?

) : IncomingMessage(uid, type, date, priority, replyTo, ttl, eventUid, messageHash), Parcelable 
{
    // Rebuilds the message from the given values, with unspecified ones kept from this instance.
    // @JvmOverloads lets Java callers drop trailing arguments.
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: org.openapitools.client.models.IncomingMessageType? = this.type, date: org.threeten.bp.ZonedDateTime? = this.date, priority: kotlin.Int = this.priority, replyTo: org.openapitools.client.models.ReplyTo? = this.replyTo, ttl: kotlin.Int = this.ttl, eventUid: kotlin.String? = this.eventUid, messageHash: kotlin.String? = this.messageHash, payload: org.openapitools.client.models.UserDataPayload? = this.payload) : UserDataMessage {
        return UserDataMessage(uid = uid, type = type, date = date, priority = priority, replyTo = replyTo, ttl = ttl, eventUid = eventUid, messageHash = messageHash, payload = payload)
    }

    // The write order is a contract with createFromParcel, which reads the values back one by one.
    // Reordering, adding or removing a field on only one side shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        // nullable values are prefixed with a presence flag
        if(type != null) {
            dest.writeInt(1)
            // Stored by enum name, so reading back uses valueOf, which throws if the name is no
            // longer a constant of IncomingMessageType.
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        // No presence flag is needed here because writeSerializable accepts null and
        // readSerializable then returns null.
        dest.writeSerializable(date)
        dest.writeInt(priority)
        if(replyTo != null) {
            dest.writeInt(1)
            replyTo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(ttl)
        // Strings need no flag: writeString accepts null and readString returns it.
        dest.writeString(eventUid)
        dest.writeString(messageHash)
        if(payload != null) {
            dest.writeInt(1)
            payload.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<UserDataMessage> = object: android.os.Parcelable.Creator<UserDataMessage> {
            override fun createFromParcel(source: Parcel) : UserDataMessage {
                // Arguments are evaluated in this order, which matches the write order. Each
                // presence int is read before deciding whether to read the value behind it.
                val message = UserDataMessage(
                    uid = source.readString(),
                    type = if(source.readInt() == 0) null else IncomingMessageType.valueOf(source.readString()!!),
                    date = source.readSerializable() as org.threeten.bp.ZonedDateTime?,
                    priority = source.readInt(),
                    replyTo = if(source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.ReplyTo>().createFromParcel(source),
                    ttl = source.readInt(),
                    eventUid = source.readString(),
                    messageHash = source.readString(),
                    payload = if(source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.UserDataPayload>().createFromParcel(source)
                )
                return message
            }

            override fun newArray(size: Int): Array<UserDataMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an instance with every field null or 0 unless overridden by name.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String?=null,
            type: org.openapitools.client.models.IncomingMessageType?=null,
            date: org.threeten.bp.ZonedDateTime?=null,
            priority: kotlin.Int=0,
            replyTo: org.openapitools.client.models.ReplyTo?=null,
            ttl: kotlin.Int=0,
            eventUid: kotlin.String?=null,
            messageHash: kotlin.String?=null,
            payload: org.openapitools.client.models.UserDataPayload?=null
        ) : UserDataMessage = UserDataMessage(
            uid = uid,
            type=type,date=date,priority=priority,replyTo=replyTo,ttl=ttl,eventUid=eventUid,messageHash=messageHash,payload=payload
        )
    }

}
