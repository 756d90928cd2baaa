package org.openapitools.client.models

import com.squareup.moshi.Json

@Suppress("unused")
enum class InfoType(val value: kotlin.String) {

    @Json(name = "COFFEE_TIME")
    COFFEE_TIME("COFFEE_TIME");

    companion object {
        /**
         * Only one entry exists, so this always returns COFFEE_TIME.
         */
        fun defaultTestsConstructor(): InfoType {
            return InfoType.values()[0]
        }
    }
}
