package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: OK,SLOW,JAMMED
 */
enum class AlternateItineraryCarTrafficStatus(val value: kotlin.String) {

    @Json(name = "OK")
    OK("OK"),

    @Json(name = "SLOW")
    SLOW("SLOW"),

    @Json(name = "JAMMED")
    JAMMED("JAMMED");

    companion object {
        /**
         * Returns OK, the first declared constant. Reordering the constants changes this default.
         */
        fun defaultTestsConstructor() : AlternateItineraryCarTrafficStatus {
            return values().first()
        }
    }
}
