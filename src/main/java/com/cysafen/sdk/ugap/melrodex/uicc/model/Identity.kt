package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Identity(
    deviceId: String,
    mICCID: String,
    eseID: String,
    packageName: String
) : Serializable {
    @SerializedName("deviceId")
    var deviceId: String = ""

    /**
     * The JSON keys differ from the property names: mICCID maps to "SIM" and eseID to "ESE".
     */
    @SerializedName("SIM")
    var mICCID: String = ""

    @SerializedName("ESE")
    var eseID: String = ""

    @SerializedName("packageName")
    var packageName: String = ""

    constructor() : this("", "", "", "") {}

    /**
     * Runs after the property initializers above, so the arguments replace the "" defaults.
     */
    init {
        this.deviceId = deviceId
        this.mICCID = mICCID
        this.eseID = eseID
        this.packageName = packageName
    }

    override fun toString(): String {
        return "Contracts(deviceId='$deviceId', mICCID='$mICCID', eseID='$eseID', packageName='$packageName')"
    }
}
