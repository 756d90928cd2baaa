package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Public Status values of the SDK; written to a parcel by name.
 */
enum class Status : Parcelable {
    NOT_INITIALIZED,
    IN_PROGRESS,
    RETRY_IN_PROGRESS,
    ELIGIBLE,
    NOT_ELIGIBLE,
    INITIALIZED_ESE,
    INITIALIZED_UICC,
    INITIALIZED_MULTI_INSTANCES,
    INITIALIZED_EXTERNAL_CARD,
    INITIALIZATION_ERROR,
    DELETE_CARD_ERROR,
    NFC_AGENT_NOT_BOUND,
    NO_SE_FOUND,
    SDK_NOT_INITIALIZED;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Whether this status reports a card that cannot be used (not eligible, not installed, or an
     * error of the agent or the installation).
     */
    fun isError(): Boolean = this in listOf(NOT_ELIGIBLE, NOT_INITIALIZED, INITIALIZATION_ERROR, DELETE_CARD_ERROR,
        NFC_AGENT_NOT_BOUND, NO_SE_FOUND, SDK_NOT_INITIALIZED)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
        }
    }
}
