package org.openapitools.client.models

import com.squareup.moshi.Json

enum class TransportationType(val value: String) {

    @Json(name = "TRAIN")
    TRAIN("TRAIN"),

    @Json(name = "TRANSILIEN")
    TRANSILIEN("TRANSILIEN"),

    @Json(name = "RER")
    RER("RER"),

    @Json(name = "METRO")
    METRO("METRO"),

    @Json(name = "TRAM")
    TRAM("TRAM"),

    @Json(name = "BUS")
    BUS("BUS"),

    @Json(name = "TROLLEYBUS")
    TROLLEYBUS("TROLLEYBUS"),

    @Json(name = "COACH")
    COACH("COACH"),

    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),

    @Json(name = "VEHICLE")
    VEHICLE("VEHICLE"),

    @Json(name = "SCOOTER")
    SCOOTER("SCOOTER"),

    @Json(name = "LIGHT_SCOOTER")
    LIGHT_SCOOTER("LIGHT_SCOOTER"),

    @Json(name = "TRAMWAY")
    TRAMWAY("TRAMWAY");

    /**
     * Returns TRAIN; reordering the constants changes which value tests receive.
     */
    companion object {
        // Returns the first declared value for tests
        fun defaultTestsConstructor(): TransportationType = values()[0]
    }
}
