package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Validation Status
 *
 * Values: NOT_VALIDATED,VALIDATED,INVALIDATED,BLOCKED,DELETED,UNKNOWN
 */
enum class PhotoStatus(val value: String) {
    @Json(name = "NOT_VALIDATED")NOT_VALIDATED("NOT_VALIDATED"),
    @Json(name = "VALIDATED")VALIDATED("VALIDATED"),
    @Json(name = "INVALIDATED")INVALIDATED("INVALIDATED"),
    @Json(name = "BLOCKED")BLOCKED("BLOCKED"),
    @Json(name = "DELETED")DELETED("DELETED"),
    @Json(name = "UNKNOWN")UNKNOWN("UNKNOWN");

    /**
     * The test default is NOT_VALIDATED only while it is declared first.
     */
    companion object {
        /**
         * Returns the first value, for use in tests.
         */
        fun defaultTestsConstructor(): PhotoStatus = values()[0]
    }
}
