package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

/**
 * Holds a single optional payload. Its parcel form is one int, 1 or 0, followed by the payload's
 * own data only when the int is 1.
 */
data class UserDataMessagePayload(

    @Json(name = "payload")
    val payload: org.openapitools.client.models.UserDataPayload? 

) : Parcelable 
{
    @JvmOverloads
    fun copyGenerated(payload: org.openapitools.client.models.UserDataPayload? = this.payload) : UserDataMessagePayload {
        return UserDataMessagePayload(payload = payload)
    }

    // Always 0; this class declares no special content of its own.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(payload != null) {
            dest.writeInt(1)
            payload.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<UserDataMessagePayload> = object: android.os.Parcelable.Creator<UserDataMessagePayload> {
            // A 0 flag gives a null payload. Any other value is taken to mean that a
            // UserDataPayload follows.
            override fun createFromParcel(source: Parcel) : UserDataMessagePayload {
                val payload = UserDataMessagePayload(
                    payload = if(source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.UserDataPayload>().createFromParcel(source)
                )
                return payload
            }

            override fun newArray(size: Int): Array<UserDataMessagePayload?> {
                return arrayOfNulls(size)
            }
        }

        fun defaultTestsConstructor(
            payload: org.openapitools.client.models.UserDataPayload?=null
        ) : UserDataMessagePayload = UserDataMessagePayload(
            payload=payload
        )
    }

}
