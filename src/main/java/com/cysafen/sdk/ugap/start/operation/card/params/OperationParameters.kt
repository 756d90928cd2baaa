package com.cysafen.sdk.ugap.start.operation.card.params

import logging.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class OperationParameters : EntrypointParameters, Parcelable {
    var sourceType: SourceType
    var operationId: String
    var tag: Tag? = null

    /**
     * Reads timeOut, sourceType, operationId, then tag. This is the same order writeToParcel
     * writes them, so reordering one side shifts every later read.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.START_OPERATION) {
        timeOut = parcel.readInt()
        // Throws if the parcel holds no sourceType. The same applies to operationId below.
        sourceType = parcel.readParcelable<SourceType>(
            SourceType::class.java.classLoader
        )!!
        operationId = parcel.readString()!!
        // The tag is optional and may have been written as null
        tag = parcel.readParcelable(
            ClassLoader.getSystemClassLoader()
        )
    }

    constructor (
        sourceType: SourceType,
        offerId: String
    ) : super(EntrypointsTimeouts.START_OPERATION) {
        this.sourceType = sourceType
        this.operationId = offerId
    }

    /**
     * Same as the two-argument form, but also keeps the NFC tag, which may be null.
     */
    constructor (
        sourceType: SourceType,
        offerId: String,
        nfcTag: Tag?
    ) : this(sourceType, offerId) {
        this.tag = nfcTag
    }


    override fun describeContents(): Int {
        return 0
    }


    fun log() {
        AppLogger.info("OperationParameters.timeOut = $timeOut")
        AppLogger.info("OperationParameters.sourceType = ${sourceType.name}")
        AppLogger.info("OperationParameters.operationId = $operationId")
        AppLogger.info("OperationParameters.tag = $tag")
    }

    /**
     * All four checks must pass. && stops at the first failing check.
     */
    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() && verifySourceType(sourceType) &&
                verifyOperationId(operationId) && verifyNFCTag(tag)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flag: Int
    ) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeString(operationId)
        parcel.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
    }

    /**
     * Android finds this through the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<OperationParameters> {
        override fun createFromParcel(parcel: Parcel): OperationParameters {
            return OperationParameters(parcel)
        }

        override fun newArray(size: Int): Array<OperationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
