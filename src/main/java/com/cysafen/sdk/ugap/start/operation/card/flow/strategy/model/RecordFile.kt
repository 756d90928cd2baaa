package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class RecordFile() : Serializable {

    @SerializedName("sfi")
    var sfi: String? = null

    @SerializedName("recordData")
    var recordData: List<RecordData> = listOf()

    @Transient
    var calypsoFile: CalypsoFile? = null

    constructor (
        sfi: String?,
        recordData: List<RecordData>
    ) : this() {
        this.sfi = sfi
        this.recordData = recordData
    }

    override fun toString(): String {
        return "RecordFile(sfi='$sfi', recordData='$recordData', calypsoFile='$calypsoFile')"
    }
}
