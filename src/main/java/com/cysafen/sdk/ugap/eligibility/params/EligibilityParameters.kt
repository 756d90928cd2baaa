package com.cysafen.sdk.ugap.eligibility.params

import core.AppLogger

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts

/**
 * EligibilityParameters class
 */
class EligibilityParameters() : EntrypointParameters(EntrypointsTimeouts.CHECK_ELIGIBILITY), Parcelable {

    /**
     * Constructor for Parcelable
     */
    constructor(parcel: Parcel) : this() {
        // The parcel holds only timeOut as one int. Keep this read in step with writeToParcel.
        this.timeOut = parcel.readInt()
    }

    /**
     * Log all fields
     */
    fun log() {
        AppLogger.info("EligibilityParameters.timeOut = $timeOut")
    }

    /**
     * Verify if all fields are ok
     */
    override fun verifyEntryPoints(): Boolean {
        // Validity depends on the timeout alone.
        return verifyTimeOut()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EligibilityParameters> {
        override fun createFromParcel(parcel: Parcel): EligibilityParameters {
            return EligibilityParameters(parcel)
        }

        override fun newArray(size: Int): Array<EligibilityParameters?> {
            return arrayOfNulls(size)
        }
    }

}
