package com.cysafen.sdk.ugap.start.operation.card.params

import logging.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class RefundOperationParameters : EntrypointParameters, Parcelable {
    var sourceType: SourceType
    var operationId: String
    var tag: Tag? = null
    /**
     * Defaults to "15". No constructor takes it, so only a later assignment or the parcel changes
     * it.
     */
    var savCode: String = "15"

    /**
     * Reads timeOut, sourceType, operationId, savCode, then tag. Because savCode comes before tag,
     * this parcel layout differs from OperationParameters, and the two cannot read each other's
     * parcels.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.START_OPERATION) {
        timeOut = parcel.readInt()
        sourceType = parcel.readParcelable<SourceType>(
            SourceType::class.java.classLoader)!!
        operationId = parcel.readString()!!
        // Read in the same order as writeToParcel
        savCode = parcel.readString() ?: savCode
        tag = parcel.readParcelable(ClassLoader.getSystemClassLoader())
    }

    constructor(
        sourceType: SourceType,
        offerId: String
    ) : super(EntrypointsTimeouts.START_OPERATION) {
        this.sourceType = sourceType
        this.operationId = offerId
    }

    constructor(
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
     * The copy leaves savCode behind. Its timeOut comes from the base constructor, not from this
     * object's timeOut.
     */
    fun operationParameter(): OperationParameters {
        return OperationParameters(sourceType, operationId, tag)
    }

    /**
     * Same checks as OperationParameters. savCode is not checked.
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
        parcel.writeString(savCode)
        parcel.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
    }

    companion object CREATOR : Parcelable.Creator<RefundOperationParameters> {
        override fun createFromParcel(parcel: Parcel): RefundOperationParameters {
            return RefundOperationParameters(parcel)
        }

        override fun newArray(size: Int): Array<RefundOperationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
