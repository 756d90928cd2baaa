package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: PUR,MODERATE,HIGH,VERY_HIGH,EXCESSIVE,EXTREME,AIRPOCALYPSE
 */

enum class PollutionLevel(@Json(name = "value")val value: kotlin.String) {


    @Json(name = "PUR") PUR("PUR"),
    @Json(name = "MODERATE") MODERATE("MODERATE"),
    @Json(name = "HIGH") HIGH("HIGH"),
    @Json(name = "VERY_HIGH") VERY_HIGH("VERY_HIGH"),
    @Json(name = "EXCESSIVE") EXCESSIVE("EXCESSIVE"),
    @Json(name = "EXTREME") EXTREME("EXTREME"),
    @Json(name = "AIRPOCALYPSE") AIRPOCALYPSE("AIRPOCALYPSE");

    /**
     * Relies on declaration order, so the default is PUR. Moving an entry first changes every test
     * default.
     */
    companion object {
        // Test default: the first declared level
        fun defaultTestsConstructor(): PollutionLevel = values()[0]
    }
}
