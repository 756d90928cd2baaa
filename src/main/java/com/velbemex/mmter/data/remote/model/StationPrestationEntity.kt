package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming these properties is safe; the JSON keys are fixed by SerializedName.
 */
data class StationPrestationEntity(
    @SerializedName("codeGare")
    val stationCode: String,
    @SerializedName("prestations")
    val prestations: List<String>
)
