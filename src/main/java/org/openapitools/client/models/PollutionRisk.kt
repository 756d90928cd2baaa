package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: GREEN,ORANGE,RED
 */
enum class PollutionRisk(val value: kotlin.String) {
    @Json(name = "GREEN") GREEN("GREEN"),
    @Json(name = "ORANGE") ORANGE("ORANGE"),
    @Json(name = "RED") RED("RED");

    /**
     * values()[0] is GREEN only while GREEN stays declared first, so reordering changes this
     * default.
     */
    companion object {
        /**
         * Returns the first declared value, for use in tests.
         */
        fun defaultTestsConstructor(): PollutionRisk = values()[0]
    }
}
