package com.cysafen.sdk.ugap.initialisation.params

import core.AppLogger
import android.os.Parcel
import android.os.Parcelable
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts

class InitialisationParameters(): EntrypointParameters(EntrypointsTimeouts.INITIALIZE_SDK), Parcelable {

    /**
     * The parcel holds only timeOut as one Int. Keep this read in step with writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        timeOut = parcel.readInt()
    }

    override fun describeContents(): Int = 0

    fun log() {
        AppLogger.info("InitialisationParameters.timeOut = $timeOut")
    }

    override fun verifyEntryPoints()  =
      verifyTimeOut()

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
    }

    class ParcelCreator : Parcelable.Creator<InitialisationParameters> {

        override fun createFromParcel(parcel: Parcel): InitialisationParameters = InitialisationParameters(parcel)

        override fun newArray(size: Int): Array<InitialisationParameters?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
