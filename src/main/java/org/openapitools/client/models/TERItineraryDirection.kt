package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * 
 * Values: OUTWARD,INWARD
 */

@Suppress("EnumEntryName")
enum class TERItineraryDirection (val value: kotlin.String) {

    @Json(name = "OUTWARD") OUTWARD("OUTWARD"),
    @Json(name = "INWARD") INWARD("INWARD");

    companion object {
        /**
         * Returns the first declared entry, OUTWARD; reordering entries changes this default.
         */
        fun defaultTestsConstructor(): TERItineraryDirection = values()[0]
    }
}
