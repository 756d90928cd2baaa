/*
 * Names the single kind of offer asked of the backend. It is parcelled by name, and the CREATOR
 * maps the name back with valueOf, which throws on a null or unknown string.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of remote offer asked of the backend.
 */
enum class OfferType : Parcelable {
    SALES_AND_SUBSCRIPTION;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferType> = object : Parcelable.Creator<OfferType> {
            override fun createFromParcel(parcel: Parcel): OfferType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<OfferType?> = arrayOfNulls(size)
        }
    }
}
