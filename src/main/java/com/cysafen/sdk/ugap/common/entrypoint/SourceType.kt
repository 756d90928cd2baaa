package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import core.SecureStorage
import core.StorageKey

/**
 * Public SourceType values of the SDK; written to a parcel by name.
 */
enum class SourceType : Parcelable {
    SE,
    EXTERNAL_CARD;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Whether the card of this source type is initialised (its stored installation status).
     */
    fun isCardInitialized(): Boolean {
        val status = SecureStorage.getObject(name, StorageKey.CARD_STATUS_INSTALLATION.name,
            Status::class.java, Status.NOT_INITIALIZED)
        return when (this) {
            SE -> status in listOf(Status.INITIALIZED_ESE, Status.INITIALIZED_UICC, Status.INITIALIZED_MULTI_INSTANCES)
            EXTERNAL_CARD -> status == Status.INITIALIZED_EXTERNAL_CARD
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceType> = object : Parcelable.Creator<SourceType> {
            override fun createFromParcel(parcel: Parcel): SourceType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SourceType?> = arrayOfNulls(size)
        }
    }
}
