package org.openapitools.client.models

import com.squareup.moshi.Json

enum class OrderSource(val value: kotlin.String) {

    @Json(name = "USER")
    USER("USER"),

    @Json(name = "FID")
    FID("FID"),

    @Json(name = "HAPPYCARD")
    HAPPYCARD("HAPPYCARD");

    companion object { 
        /**
         * Returns the first declared entry, USER, so reordering entries changes it.
         */
        fun defaultTestsConstructor(): org.openapitools.client.models.OrderSource = org.openapitools.client.models.OrderSource.values()[0]
    }
}
