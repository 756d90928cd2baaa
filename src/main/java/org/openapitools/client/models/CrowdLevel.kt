package org.openapitools.client.models

import com.squareup.moshi.Json

enum class CrowdLevel(val value: kotlin.String) {

    @Json(name = "NOT_CROWDED")
    NOT_CROWDED("NOT_CROWDED"),

    @Json(name = "SOME_CROWDED")
    SOME_CROWDED("SOME_CROWDED"),

    @Json(name = "CROWDED")
    CROWDED("CROWDED"),

    @Json(name = "OVERCROWDED")
    OVERCROWDED("OVERCROWDED");

    companion object {
        /**
         * Returns the first declared level.
         */
        fun defaultTestsConstructor(): CrowdLevel {
            // Declaration order decides this. NOT_CROWDED is currently first, so reordering the
            // constants changes the default.
            return values()[0]
        }
    }
    
}
