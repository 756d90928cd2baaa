package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class RemoteOffers(
    @SerializedName("products") var products: ArrayList<ProductOffer>?
) : Parcelable, Serializable {

    /**
     * Leaves products null until it is assigned.
     */
    constructor() : this(null)

    constructor(parcel: Parcel) : this() {
        products = parcel.readValue(ProductOffer::class.java.classLoader) as ArrayList<ProductOffer>?
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(products)
    }

    /**
     * Named CREATOR because Android looks up a static field with exactly that name to rebuild the
     * object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RemoteOffers> {
        override fun createFromParcel(parcel: Parcel): RemoteOffers {
            return RemoteOffers(parcel)
        }

        override fun newArray(size: Int): Array<RemoteOffers?> {
            return arrayOfNulls(size)
        }
    }
}
