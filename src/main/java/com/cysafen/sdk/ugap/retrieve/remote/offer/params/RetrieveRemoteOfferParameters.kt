/*
 * Holds the inputs of one remote-offer read (source type, offer type and an optional NFC tag) and
 * carries them across processes as a Parcelable. Both constructors start from the READ entry of
 * EntrypointsTimeouts. verifyEntryPoints chains the superclass checks over these fields, and log
 * writes each field to AppLogger.
 */
package com.cysafen.sdk.ugap.retrieve.remote.offer.params

import core.AppLogger

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class RetrieveRemoteOfferParameters : EntrypointParameters, Parcelable {

    var sourceType: SourceType
    var offerType: OfferType
    var tag: Tag? = null

    constructor(sourceType: SourceType, offerType: OfferType, nfcTag: Tag? = null) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.offerType = offerType
        this.tag = nfcTag
    }

    /**
     * Starts from the READ timeout, then replaces it with the parcel's value. The reads follow
     * writeToParcel's order exactly: timeOut, sourceType, offerType, tag.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        // The !! throws a NullPointerException if the parcel held null here, because sourceType
        // and offerType are non-null properties.
        sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        offerType = parcel.readParcelable(OfferType::class.java.classLoader)!!
        tag = parcel.readParcelable(Tag::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, flag)
        parcel.writeParcelable(offerType, flag)
        parcel.writeParcelable(tag, flag)
    }

    override fun describeContents(): Int = 0

    fun log() {
        AppLogger.info("RetrieveRemoteOfferParameters.timeOut = $timeOut")
        AppLogger.info("RetrieveRemoteOfferParameters.sourceType = ${sourceType.name}")
        AppLogger.info("RetrieveRemoteOfferParameters.offerType = ${offerType.name}")
        AppLogger.info("RetrieveRemoteOfferParameters.tag = $tag")
    }

    /**
     * The checks run left to right and stop at the first false, so later checks are skipped once
     * one fails.
     */
    override fun verifyEntryPoints(): Boolean =
        verifyTimeOut() && verifySourceType(sourceType) && verifyNFCTag(tag)

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Parcel looks up when
     * rebuilding this class.
     */
    companion object CREATOR : Parcelable.Creator<RetrieveRemoteOfferParameters> {
        override fun createFromParcel(parcel: Parcel) = RetrieveRemoteOfferParameters(parcel)
        override fun newArray(size: Int): Array<RetrieveRemoteOfferParameters?> = arrayOfNulls(size)
    }
}
