package org.openapitools.client.models

import com.squareup.moshi.Json

enum class InternationalInformationProvider(val value: String) {
    @Json(name = "SNCF") SNCF("SNCF"),
    @Json(name = "CFF") CFF("CFF"),
    @Json(name = "DB") DB("DB"),
    @Json(name = "RENFE") RENFE("RENFE"),
    @Json(name = "THALYS") THALYS("THALYS"),
    @Json(name = "EUROSTAR") EUROSTAR("EUROSTAR"),
    @Json(name = "CFL") CFL("CFL"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Returns the first declared constant, so reordering the entries changes the test default.
         */
        fun defaultTestsConstructor() = values()[0]
    }
}
