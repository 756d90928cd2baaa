package org.openapitools.client.models

import com.squareup.moshi.Json

enum class DetailedDisruptionType(val value: kotlin.String){

    /**
     * The Json name sets the wire string and value repeats it for code; a new entry needs both to
     * match.
     */
    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "DIVERSION")
    DIVERSION("DIVERSION"),

    @Json(name = "LIMITATION")
    LIMITATION("LIMITATION"),

    @Json(name = "EXTENSION")
    EXTENSION("EXTENSION"),

    @Json(name = "STOP_ADDED")
    STOP_ADDED("STOP_ADDED"),

    @Json(name = "STOP_CANCELLED")
    STOP_CANCELLED("STOP_CANCELLED"),

    @Json(name = "DELAY")
    DELAY("DELAY"),

    @Json(name = "OBSERVED_DELAY")
    OBSERVED_DELAY("OBSERVED_DELAY"),

    @Json(name = "PROJECTED_DELAY")
    PROJECTED_DELAY("PROJECTED_DELAY"),

    @Json(name = "MODIFIED")
    MODIFIED("MODIFIED"),

    @Json(name = "PARTIAL_CANCELLATION")
    PARTIAL_CANCELLATION("PARTIAL_CANCELLATION"),

    @Json(name = "TOTAL_CANCELLATION")
    TOTAL_CANCELLATION("TOTAL_CANCELLATION"),

    @Json(name = "CREATION")
    CREATION("CREATION"),

    @Json(name = "CREATION_DIVERSION")
    CREATION_DIVERSION("CREATION_DIVERSION"),

    @Json(name = "CANCELLATION_DIVERSION")
    CANCELLATION_DIVERSION("CANCELLATION_DIVERSION");

    companion object {

        fun defaultTestsConstructor(): DetailedDisruptionType {
            // Returns the first declared entry, CANCELLED, so reordering the entries changes what
            // tests get.
            return values()[0]
        }
    }

}
