package org.openapitools.client.models

import com.squareup.moshi.Json

enum class ValidateStatus(val value: kotlin.String) {

    @Json(name = "OK")
    OK("OK"),

    @Json(name = "KO")
    KO("KO");

    companion object {
        /**
         * values()[0] is OK, so test defaults depend on declaration order.
         */
        fun defaultTestsConstructor() = values()[0]
    }
}
