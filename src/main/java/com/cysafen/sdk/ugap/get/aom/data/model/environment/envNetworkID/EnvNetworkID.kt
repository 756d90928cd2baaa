package com.cysafen.sdk.ugap.get.aom.data.model.environment.envNetworkID

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Country and network both stay null unless set by the constructor or by parsing.
 */
class EnvNetworkID() : Serializable {

    @SerializedName("country")
    var country: Country? = null
    @SerializedName("network")
    var network: Network? = null

    constructor(
        country: Country,
        network: Network
    ) : this() {

        this.country = country
        this.network = network
    }

    override fun toString(): String {
        return "EnvNetworkID(country='$country', network='$network')"
    }


}
