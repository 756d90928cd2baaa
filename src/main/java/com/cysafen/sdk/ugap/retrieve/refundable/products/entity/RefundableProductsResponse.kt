package com.cysafen.sdk.ugap.retrieve.refundable.products.entity

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills refundableItems from the "refundableItems" JSON key. It stays null when the key is
 * absent.
 */
open class RefundableProductsResponse : Parcelable, Serializable {

    @SerializedName("refundableItems")
    var refundableItems: ArrayList<RefundableItem>? = null

    constructor(parcel: Parcel) : this()
    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundableProductsResponse> {
        override fun createFromParcel(parcel: Parcel): RefundableProductsResponse {
            return RefundableProductsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RefundableProductsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
