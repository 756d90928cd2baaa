package com.cysafen.sdk.ugap.retrieve.pending.operations.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pending operation types and the operation id returned by the SDK.
 */
open class RetrievePendingOperationsResponse() : Parcelable, Serializable {

    @SerializedName("operationId")
    var operationId: String? = null

    /**
     * The JSON key pendingOperationTypeList fills contentEnvironment, so renaming the property
     * leaves the wire format unchanged.
     */
    @SerializedName("pendingOperationTypeList")
    var contentEnvironment: ArrayList<String>? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RetrievePendingOperationsResponse> {
        override fun createFromParcel(parcel: Parcel): RetrievePendingOperationsResponse {
            return RetrievePendingOperationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RetrievePendingOperationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
