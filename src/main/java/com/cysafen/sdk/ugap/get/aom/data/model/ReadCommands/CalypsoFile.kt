package com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CalypsoFile : Serializable {

    @SerializedName("name")
    var name: String? = null

    /**
     * The sfi stays the raw string from the JSON; nothing here converts it.
     */
    @SerializedName("sfi")
    var sfi: String? = null

    /**
     * Both counts stay 0 when their keys are absent.
     */
    @SerializedName("nbRecords")
    var nbRecords: Int = 0

    @SerializedName("recordSize")
    var recordSize: Int = 0



    constructor()


    constructor(name: String, sfi: String, nbRecords: Int, recordSize: Int) {
        this.name = name
        this.sfi = sfi
        this.nbRecords = nbRecords
        this.recordSize = recordSize
    }


    override fun toString(): String {
        return "CalypsoFile(name='$name', sfi='$sfi', nbRecords='$nbRecords', recordSize='$recordSize')"
    }


}
