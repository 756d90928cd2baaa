/*
 * Carries ten version and identifier strings plus an error flag between processes. The parcel
 * holds the strings in constructor order, then the flag as an int. The private parcel constructor
 * reads them back in that same order, so writeToParcel and that constructor must change together.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Versions and identifiers returned by getInfo.
 */
class Info(
    var sdkVersion: String,
    var androidId: String,
    var nfcLibVersion: String,
    var melrodexAgentVersion: String,
    var deviceId: String,
    var eseId: String,
    var uiccId: String,
    var melrodexServiceId: String,
    var aomDataFileVersionId: String,
    var aomDataFileVersionComment: String
) : Parcelable {

    var isError: Boolean = false

    /**
     * A null string read from the parcel becomes an empty string, so an Info rebuilt from a parcel
     * never holds a null field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        isError = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(sdkVersion, androidId, nfcLibVersion, melrodexAgentVersion, deviceId, eseId, uiccId,
            melrodexServiceId, aomDataFileVersionId, aomDataFileVersionComment).forEach { parcel.writeString(it) }
        // The flag is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isError) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info = Info(parcel)
            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }
}
