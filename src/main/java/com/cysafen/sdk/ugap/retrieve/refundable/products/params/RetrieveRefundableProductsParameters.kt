package com.cysafen.sdk.ugap.retrieve.refundable.products.params

import core.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

/**
 * Input for the refundable-products read. The timeout starts at EntrypointsTimeouts.READ.
 */
class RetrieveRefundableProductsParameters : EntrypointParameters, Parcelable {

    var sourceType: SourceType
    var savCode: String
    var tag: Tag? = null

    constructor(sourceType: SourceType, savCode: String) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.savCode = savCode
    }

    /**
     * tag may be null here, and verifyEntryPoints decides whether that is accepted.
     */
    constructor(sourceType: SourceType, savCode: String, tag: Tag?) : this(sourceType, savCode) {
        this.tag = tag
    }

    /**
     * Reads in the exact order writeToParcel writes: timeOut, sourceType, savCode, tag. The
     * parcelled timeOut replaces the READ default.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        this.sourceType = parcel.readParcelable<SourceType>(SourceType::class.java.classLoader)!!
        this.savCode = parcel.readString()!!
        this.tag = parcel.readParcelable<Tag>(ClassLoader.getSystemClassLoader())
    }

    fun log() {
        AppLogger.logger.apply {
            info("RetrieveRefundableProductsParameters.timeOut = ${timeOut}")
            info("RetrieveRefundableProductsParameters.sourceType = ${sourceType.name}")
            info("RetrieveRefundableProductsParameters.savCode = ${savCode}")
            info("RetrieveRefundableProductsParameters.tag = ${tag}")
        }
    }

    /**
     * Checks run left to right and stop at the first failure.
     */
    override fun verifyEntryPoints(): Boolean {
        return (verifyTimeOut() && verifySourceType(sourceType) && verifySAVCode(savCode) && verifyNFCTag(tag))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with the parcel constructor, or fields are read into the wrong
     * slots.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, 1)
        parcel.writeString(savCode)
        parcel.writeParcelable(tag, 1)
    }

    /**
     * Android rebuilds instances through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RetrieveRefundableProductsParameters> {

        override fun createFromParcel(parcel: Parcel): RetrieveRefundableProductsParameters {
            return RetrieveRefundableProductsParameters(parcel)
        }

        override fun newArray(size: Int): Array<RetrieveRefundableProductsParameters?> {
            return arrayOfNulls(size)
        }

    }

}
