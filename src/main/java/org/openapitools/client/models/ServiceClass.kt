package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: FIRST_CLASS,SECOND_CLASS,UNKNOWN
 */

enum class ServiceClass(val value: kotlin.String) {

    @Json(name = "FIRST_CLASS")
    FIRST_CLASS("FIRST_CLASS"),
    @Json(name = "SECOND_CLASS")
    SECOND_CLASS("SECOND_CLASS"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");
    companion object {
        /**
         * Yields FIRST_CLASS, the first declared entry, not UNKNOWN; entry order decides this.
         */
        fun defaultTestsConstructor() = ServiceClass.values()[0] 
    }
}
