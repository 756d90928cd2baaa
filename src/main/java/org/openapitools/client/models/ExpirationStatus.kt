package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* Values: EXPIRATION_WARNING,EXPIRED_25,EXPIRED_10
*/
enum class ExpirationStatus(val value: kotlin.String) {

    @Json(name = "EXPIRATION_WARNING")
    EXPIRATION_WARNING("EXPIRATION_WARNING"),

    @Json(name = "EXPIRED_25")
    EXPIRED_25("EXPIRED_25"),

    @Json(name = "EXPIRED_10")
    EXPIRED_10("EXPIRED_10");

    companion object {
        /**
         * Return the first value of the enum (convenient for unittests)
         */
        fun defaultTestsConstructor(): ExpirationStatus {
            // Index 0 is EXPIRATION_WARNING; reordering constants changes this default.
            return values()[0]
        }
    }
}
