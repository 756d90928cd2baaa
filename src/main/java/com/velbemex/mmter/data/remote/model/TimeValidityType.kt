package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated strings, so PERIOD is read from "PERIODE".
 */
enum class TimeValidityType (value: String) {
    @SerializedName("DATE")
    DATE ("DATE"),
    @SerializedName("PERIODE")
    PERIOD ("PERIODE")
}
