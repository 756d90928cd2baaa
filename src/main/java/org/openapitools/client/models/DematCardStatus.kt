package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: ACTIVE,REFUNDED,INVALID,OBSOLETE,FUTURE,UNKNOWN
 */

enum class DematCardStatus(val value: String) {
    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "REFUNDED") REFUNDED("REFUNDED"),
    @Json(name = "INVALID") INVALID("INVALID"),
    @Json(name = "OBSOLETE") OBSOLETE("OBSOLETE"),
    @Json(name = "FUTURE") FUTURE("FUTURE"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
    companion object {
        /**
         * Depends on declaration order: values()[0] is ACTIVE, so reordering the entries changes
         * this default.
         */
        fun defaultTestsConstructor(): DematCardStatus = values()[0]
    }
}
