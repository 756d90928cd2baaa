package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

/**
 * Outgoing message notifying the server of a user disconnect.
 */
data class UserDisconnectMessage(

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: org.openapitools.client.models.UserDisconnectPayload?

) : OutgoingMessage(uid), Parcelable 
{
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: org.openapitools.client.models.UserDisconnectPayload? = this.payload) : UserDisconnectMessage {
        return UserDisconnectMessage(uid = uid, type = type, payload = payload)
    }

    // uid, type and then the payload flag must be written in the order createFromParcel reads
    // them. The strings go through writeString, which accepts null, so they need no flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(type)
        // The payload is a nullable nested Parcelable, so an int 1 or 0 is written before it. The
        // nested write receives flags 0.
        if(payload != null) {
            dest.writeInt(1)
            payload.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<UserDisconnectMessage> = object: android.os.Parcelable.Creator<UserDisconnectMessage> {
            // Reads back in the write order, so a null payload round-trips as null.
            override fun createFromParcel(source: Parcel) : UserDisconnectMessage {
                val message = UserDisconnectMessage(
                    uid = source.readString(),
                    type = source.readString(),
                    payload = if(source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.UserDisconnectPayload>().createFromParcel(source)
                )
                return message
            }

            override fun newArray(size: Int): Array<UserDisconnectMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Test helper in which every field defaults to null.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String?=null,
            type: kotlin.String?=null,
            payload: org.openapitools.client.models.UserDisconnectPayload?=null
        ) : UserDisconnectMessage = UserDisconnectMessage(
            uid = uid,
            type=type,payload=payload
        )
    }

}
