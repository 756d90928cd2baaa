package com.cysafen.sdk.ugap.retrieve.pending.operations.params

import core.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class RetrievePendingOperationsParameters : EntrypointParameters, Parcelable {

    var sourceType: SourceType
    var tag: Tag? = null

    constructor(sourceType: SourceType, nfcTag: Tag?) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.tag = nfcTag
    }

    /**
     * Fields are read in the order writeToParcel writes them: timeOut, sourceType, then tag.
     * Changing the order on one side only makes every later read wrong.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        // writeToParcel always writes the non-null sourceType, so the !! holds for parcels that
        // class produced.
        sourceType = parcel.readParcelable<SourceType>(SourceType::class.java.classLoader)!!
        // The tag is optional and may have been written as null
        tag = parcel.readParcelable(ClassLoader.getSystemClassLoader())
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, 1)
        parcel.writeParcelable(tag, 1)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun log() {
        AppLogger.info("RetrievePendingOperationsParameters.timeOut = $timeOut")
        AppLogger.info("RetrievePendingOperationsParameters.sourceType = ${sourceType.name}")
        AppLogger.info("RetrievePendingOperationsParameters.tag = $tag")
    }

    /**
     * Only the timeout and source type are checked. A null tag passes.
     */
    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() && verifySourceType(sourceType)
    }

    companion object CREATOR : Parcelable.Creator<RetrievePendingOperationsParameters> {
        override fun createFromParcel(parcel: Parcel): RetrievePendingOperationsParameters {
            return RetrievePendingOperationsParameters(parcel)
        }

        override fun newArray(size: Int): Array<RetrievePendingOperationsParameters?> {
            return arrayOfNulls(size)
        }
    }
}
