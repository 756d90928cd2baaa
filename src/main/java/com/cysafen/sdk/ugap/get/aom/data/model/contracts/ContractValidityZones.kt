package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContractValidityZones: Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("zoneLabel")
    var zoneLabel: String? = null

    constructor()

    constructor(id: String, zoneLabel: String) {
        this.id = id
        this.zoneLabel = zoneLabel
    }


    override fun toString(): String {
        // The label prints under "value", the same field TranslatorModelParsed fills from
        // zoneLabel.
        return "ContractValidityZones(id='$id', value='$zoneLabel')"
    }


}
