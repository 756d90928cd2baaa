package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: SEARCHED_JOURNEY,SAW_JOURNEY_DETAILS,SAVED_JOURNEY
 */
@Suppress("EXPERIMENTAL_API_USAGE")
enum class JourneyLogType(val value: kotlin.String) {
        @Json(name = "SEARCHED_JOURNEY") SEARCHED_JOURNEY("SEARCHED_JOURNEY"),
        @Json(name = "SAW_JOURNEY_DETAILS") SAW_JOURNEY_DETAILS("SAW_JOURNEY_DETAILS"),
        @Json(name = "SAVED_JOURNEY") SAVED_JOURNEY("SAVED_JOURNEY");

    /**
     * Depends on declaration order; moving SEARCHED_JOURNEY changes what tests get.
     */
    companion object {
        /** Returns the first value, for tests. */
        fun defaultTestsConstructor(): JourneyLogType = values()[0]
    }
}
