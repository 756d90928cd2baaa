package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * * BLABLALINES -> blabla lines * KAROS -> karos Services
 * Values: BLABLALINES,KAROS,UNKNOWN
 */
enum class PartnerType(val value: kotlin.String) {

    @Json(name = "BLABLALINES")
    BLABLALINES("BLABLALINES"),

    @Json(name = "KAROS")
    KAROS("KAROS"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * To override the default values, please Override and remove the @Json annotations.
     */
    companion object {

        fun defaultTestsConstructor(): PartnerType {
            // Returns the first declared constant, BLABLALINES; reordering the entries changes
            // what tests receive.
            return values()[0]
        }

    }
}
