package org.openapitools.client.models

import com.squareup.moshi.Json

enum class MaasOrderStatus(val value: kotlin.String) {

    @Json(name = "COMPLETED")
    COMPLETED("COMPLETED"),

    @Json(name = "CREATED")
    CREATED("CREATED"),

    @Json(name = "IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object{
        /**
         * Returns the first declared constant, COMPLETED. Reordering the entries changes this
         * default.
         */
        inline fun defaultTestsConstructor(): MaasOrderStatus = values()[0]
    }
}
