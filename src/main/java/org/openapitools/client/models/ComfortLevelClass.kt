package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: SEAT_1,SEAT_2,BERTH_1,BERTH_2,BED
 */
enum class ComfortLevelClass(val value: String) {
    @Json(name = "SEAT_1")
    SEAT_1("SEAT_1"),
    @Json(name = "SEAT_2")
    SEAT_2("SEAT_2"),
    @Json(name = "BERTH_1")
    BERTH_1("BERTH_1"),
    @Json(name = "BERTH_2")
    BERTH_2("BERTH_2"),
    @Json(name = "BED")
    BED("BED");

    companion object {
        /**
         * Returns SEAT_1, the first declared constant; reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor(): ComfortLevelClass = values()[0]
    }
}
