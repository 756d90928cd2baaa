package org.openapitools.client.models

import com.squareup.moshi.Json

enum class LevelType(val value: String) {

    @Json(name = "LOW")
    LOW("LOW"),

    @Json(name = "MEDIUM")
    MEDIUM("MEDIUM"),

    @Json(name = "HIGH")
    HIGH("HIGH");

    companion object {
        /**
         * Returns LOW, the first declared constant; reordering the entries changes this default.
         */
        fun defaultTestsConstructor(): LevelType = values()[0]
    }
}
