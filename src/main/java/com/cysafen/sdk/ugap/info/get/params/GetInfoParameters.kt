package com.cysafen.sdk.ugap.info.get.params

import core.AppLogger
import android.os.Parcel
import android.os.Parcelable
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts

/**
 * This class contains all parameters of the get info flow.
 *
 * It is Parcelable: only the time out is written to and read from the parcel.
 */
class GetInfoParameters() : EntrypointParameters(EntrypointsTimeouts.GET_VERSIONS), Parcelable {

    /**
     * This reads only the timeout, so it must mirror writeToParcel field for field and in the same
     * order.
     */
    constructor(parcel: Parcel) : this() {
        timeOut = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun log(){
        AppLogger.info("OperationParameters.timeOut = $timeOut")
    }

    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut()
    }

    /**
     * Any field added later must be written here and read back in the same order in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GetInfoParameters> {
        override fun createFromParcel(parcel: Parcel) = GetInfoParameters(parcel)

        override fun newArray(size: Int): Array<GetInfoParameters?> = arrayOfNulls(size)
    }
}
