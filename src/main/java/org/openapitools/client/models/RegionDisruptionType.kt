package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 *
 * Values: WORK,STRIKE,DISRUPTION
 */

enum class RegionDisruptionType(val value: kotlin.String) {

    @Json(name = "WORK")
    WORK("WORK"),

    @Json(name = "STRIKE")
    STRIKE("STRIKE"),

    @Json(name = "DISRUPTION")
    DISRUPTION("DISRUPTION");

    // Used for unit testing.
    companion object {
        fun defaultTestsConstructor(): RegionDisruptionType {
            // Returns the first declared entry, WORK, so reordering the entries changes every test
            // default.
            return RegionDisruptionType.values()[0]
        }
    }
}
