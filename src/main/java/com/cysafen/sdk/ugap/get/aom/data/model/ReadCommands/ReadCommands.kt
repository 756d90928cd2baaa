package com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReadCommands : Serializable {

    /**
     * Both lists stay null, not empty, when their keys are absent, so readers must null-check.
     */
    @SerializedName("buildFiles")
    var buildFiles: ArrayList<CalypsoFile>? = null

    @SerializedName("consultFiles")
    var consultFiles: ArrayList<CalypsoFile>? = null

    constructor()


    /**
     * The given lists are stored as they are, not copied.
     */
    constructor(buildFiles: ArrayList<CalypsoFile>, consultFiles: ArrayList<CalypsoFile>) {
        this.buildFiles = buildFiles
        this.consultFiles = consultFiles

    }


    override fun toString(): String {
        return "ReadCommands(buildFiles='$buildFiles', consultFiles='$consultFiles')"
    }


}
