package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: CAD_V2,MONGO
 */
@Suppress("EXPERIMENTAL_API_USAGE")
enum class JourneyLogSource(val value: kotlin.String) {
        @Json(name = "CAD_V2") CAD_V2("CAD_V2"),
        @Json(name = "MONGO") MONGO("MONGO");

    /**
     * Returns CAD_V2 while it is declared first.
     */
    companion object {
        /** Returns the first value, for tests. */
        fun defaultTestsConstructor(): JourneyLogSource = values()[0]
    }
}
