package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Service(
    serviceNfcId: String,
    serviceNfcInstanceStatus: String,
    serviceNfcStatus: String,
    serviceNfcSetype: String,
    serviceNfcInstanceStatusSeid: String
) : Serializable {
    @SerializedName("serviceNfcId")
    var serviceNfcId: String = ""

    @SerializedName("serviceNfcInstanceStatus")
    var serviceNfcInstanceStatus: String = ""

    /**
     * This is the only nullable field; the others default to "".
     */
    @SerializedName("serviceNfcStatus")
    var serviceNfcStatus: String? = null

    @SerializedName("serviceNfcSetype")
    var serviceNfcSetype: String = ""

    @SerializedName("serviceNfcInstanceStatusSeid")
    var serviceNfcInstanceStatusSeid: String = ""

    // The no-argument form leaves the status unset
    constructor() : this("", "", "", "", "") {
        // The primary constructor's init has already set this to "". This line runs after it and
        // puts null back.
        serviceNfcStatus = null
    }

    /**
     * Must stay below the property declarations, or their initializers would overwrite these
     * values.
     */
    init {
        this.serviceNfcId = serviceNfcId
        this.serviceNfcInstanceStatus = serviceNfcInstanceStatus
        this.serviceNfcStatus = serviceNfcStatus
        this.serviceNfcSetype = serviceNfcSetype
        this.serviceNfcInstanceStatusSeid = serviceNfcInstanceStatusSeid
    }

    override fun toString(): String {
        return "Contracts(serviceNfcId='$serviceNfcId', serviceNfcInstanceStatus='$serviceNfcInstanceStatus', serviceNfcStatus='$serviceNfcStatus', serviceNfcSetype='$serviceNfcSetype', serviceNfcInstanceStatusSeid='$serviceNfcInstanceStatusSeid')"
    }
}
