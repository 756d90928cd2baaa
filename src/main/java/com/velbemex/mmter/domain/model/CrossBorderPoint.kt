package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both codes are kept as raw strings, exactly as serialized.
 */
data class CrossBorderPoint(
    @SerializedName("codeType")
    val codeType: String,

    @SerializedName("codeValue")
    val codeValue: String
) : Serializable
