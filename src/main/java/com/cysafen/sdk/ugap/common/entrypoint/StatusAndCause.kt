package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A card status with the cause that led to it, as reported per SourceType.
 */
class StatusAndCause(var status: Status?, var cause: Cause?) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status?.name)
        parcel.writeString(cause?.name)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "StatusAndCause(status=$status, cause=$cause)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusAndCause> = object : Parcelable.Creator<StatusAndCause> {
            override fun createFromParcel(parcel: Parcel): StatusAndCause =
                StatusAndCause(parcel.readString()?.let { Status.valueOf(it) },
                    parcel.readString()?.let { Cause.valueOf(it) })

            override fun newArray(size: Int): Array<StatusAndCause?> = arrayOfNulls(size)
        }
    }
}
