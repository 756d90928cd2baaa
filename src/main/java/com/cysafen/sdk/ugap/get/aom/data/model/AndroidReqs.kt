package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class AndroidReqs: Serializable {

    /**
     * JSON keys are hyphenated, so renaming these properties leaves parsing unchanged; absent keys
     * keep "" or 0.
     */
    @SerializedName("min-version")
    var min_version = ""

    @SerializedName("min-sdk-version")
    var min_sdk_version = 0

    @SerializedName("max-version")
    var max_version = ""

    @SerializedName("max-sdk-version")
    var max_sdk_version = 0

    override fun toString(): String {
        return "AndroidReqs(min_version='$min_version', min_sdk_version='$min_sdk_version', max_version='$max_version', max_sdk_version='$max_sdk_version')"
    }


}
