package com.cysafen.sdk.ugap.verify.status.params

import logging.AppLogger
import android.os.Parcel
import android.os.Parcelable
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class GetStatusParameters : EntrypointParameters, Parcelable {

    var sourceTypes : ArrayList<SourceType>

    constructor(sourceTypes: ArrayList<SourceType>) : super(EntrypointsTimeouts.GET_STATUS) {
        this.sourceTypes = sourceTypes
    }

    /**
     * Reads fields in the same order writeToParcel writes them: timeOut, then the list. Change
     * both together or the fields misalign.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.GET_STATUS) {
        timeOut = parcel.readInt()
        sourceTypes = (parcel.readArrayList(SourceType::class.java.classLoader) as ArrayList<SourceType>)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun log() {
        AppLogger.logger.info("ReadParameters.timeOut = $timeOut")
        AppLogger.logger.info("ReadParameters.sourceTypes = ${sourceTypes.joinToString { it.name }}")
    }

    /**
     * Timeout is checked first. Stops at the first rejected source type; an empty list passes.
     */
    override fun verifyEntryPoints(): Boolean {
        if (!verifyTimeOut())
            return false

        for (sourceType in sourceTypes) {
            if (!verifySourceType(sourceType))
                return false
        }

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
        parcel.writeList(sourceTypes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStatusParameters> = object : Parcelable.Creator<GetStatusParameters> {
            override fun createFromParcel(parcel: Parcel): GetStatusParameters {
                return GetStatusParameters(parcel)
            }

            override fun newArray(size: Int): Array<GetStatusParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

}
