package com.velbemex.mmter.domain.v2.itineraries.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the SerializedName strings, not the constant names.
 */
enum class EquipmentEnum {
    @SerializedName("TER") ter,
    @SerializedName("CAR") car,
    @SerializedName("NGC") ngc,
    @SerializedName("Tram-train") tramTrain,
    @SerializedName("unknown") unknown
}
