package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * number maps to the JSON key "nombre".
 */
data class BeneficiaryEntity (
    @SerializedName("nombre")
    val number: Int,
    @SerializedName("type")
    val type: String
) : Serializable
