package org.openapitools.client.models

import com.squareup.moshi.Json

enum class TransportType(val value: String) {

    @Json(name = "BUS")
    BUS("BUS"),

    @Json(name = "METRO")
    METRO("METRO"),

    @Json(name = "BIKE")
    BIKE("BIKE"),

    @Json(name = "RAPID_TRANSIT")
    RAPID_TRANSIT("RAPID_TRANSIT"),

    @Json(name = "TRAMWAY")
    TRAMWAY("TRAMWAY"),

    @Json(name = "TRAIN")
    TRAIN("TRAIN"),

    @Json(name = "TER")
    TER("TER"),

    @Json(name = "INTERCITES")
    INTERCITES("INTERCITES"),

    @Json(name = "TGV")
    TGV("TGV"),

    @Json(name = "CAR")
    CAR("CAR"),

    @Json(name = "COACH")
    COACH("COACH");

    /**
     * Returns BUS; reordering the constants changes which value tests receive.
     */
    companion object {
        // Returns the first declared value for tests
        fun defaultTestsConstructor(): TransportType = values()[0]
    }
}
