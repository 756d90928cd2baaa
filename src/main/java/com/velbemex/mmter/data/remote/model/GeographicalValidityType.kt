package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

enum class GeographicalValidityType(value: String) {
    @SerializedName("OD")
    OD("OD"),
    @SerializedName("ZONAL")
    ZONE("ZONAL"),
    @SerializedName("ZONE_OD")
    ZONE_OD("ZONE_OD"),
    @SerializedName("COMBINAISON_ZONES")
    ZONE_COMBINATION("COMBINAISON_ZONES"),
}
