package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: TRANSPORTATION,WALK,TRANSIT,VEHICLE,BICYCLE,WAITING,BOARDING,LANDING
 */
enum class ItineraryStepType(val value: kotlin.String) {
    @Json(name = "TRANSPORTATION")
    TRANSPORTATION("TRANSPORTATION"),
    @Json(name = "WALK")
    WALK("WALK"),
    @Json(name = "TRANSIT")
    TRANSIT("TRANSIT"),
    @Json(name = "VEHICLE")
    VEHICLE("VEHICLE"),
    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),
    @Json(name = "WAITING")
    WAITING("WAITING"),
    @Json(name = "BOARDING")
    BOARDING("BOARDING"),
    @Json(name = "LANDING")
    LANDING("LANDING");

    companion object {
        fun defaultTestsConstructor(): ItineraryStepType {
            // Returns the first declared constant, TRANSPORTATION, so reordering the constants
            // changes what tests get.
            return ItineraryStepType.values()[0]
        }
    }
}
