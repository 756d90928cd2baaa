package com.cysafen.sdk.ugap.reading.card.params

import core.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class ReadParameters : Parcelable, EntrypointParameters {

    var tag: Tag? = null
    var sourceType: SourceType
    var toRefund: Boolean = false

    /**
     * Fields are read in the order writeToParcel writes them; any change must be made on both
     * sides.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        // writeToParcel always writes sourceType, so the non-null assertion holds for parcels
        // written by this class.
        sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        tag = parcel.readParcelable(ClassLoader.getSystemClassLoader())
        // toRefund is written with writeValue, so it comes back as a boxed value and is cast.
        toRefund = parcel.readValue(ClassLoader.getSystemClassLoader()) as Boolean
    }

    constructor(sourceType: SourceType) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
    }

    constructor(sourceType: SourceType, tag: Tag?) : this(sourceType) {
        this.tag = tag
    }

    constructor(sourceType: SourceType, tag: Tag?, toRefund: Boolean) : this(sourceType, tag) {
        this.toRefund = toRefund
    }

    override fun describeContents(): Int {
        return 0
    }

    fun log() {
        AppLogger.info("ReadParameters.timeOut = $timeOut")
        AppLogger.info("ReadParameters.sourceType = ${sourceType.name}")
        AppLogger.info("ReadParameters.tag = $tag")
        AppLogger.info("ReadParameters.toRefund = $toRefund")
    }

    /**
     * The checks short-circuit: a failed timeout check skips the source type and tag checks.
     */
    override fun verifyEntryPoints() = verifyTimeOut()
            && verifySourceType(sourceType)
            && verifyNFCTag(tag)

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeValue(toRefund)
    }

    companion object CREATOR : Parcelable.Creator<ReadParameters> {
        override fun createFromParcel(parcel: Parcel): ReadParameters {
            return ReadParameters(parcel)
        }

        override fun newArray(size: Int): Array<ReadParameters?> {
            return arrayOfNulls(size)
        }
    }
}
