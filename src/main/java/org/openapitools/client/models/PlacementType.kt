package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: BED,BERTH,SEAT
 */
enum class PlacementType(val value: String) {
    @Json(name = "BED")BED("BED"),
    @Json(name = "BERTH")BERTH("BERTH"),
    @Json(name = "SEAT")SEAT("SEAT");

    /**
     * The test default is BED, the first constant; reordering changes it.
     */
    companion object {
        /**
         * Returns the first value, for use in tests.
         */
        fun defaultTestsConstructor(): PlacementType = values()[0]
    }
}
