package org.openapitools.client.models

import com.squareup.moshi.Json

enum class MmTrainBoardType (val value: kotlin.String) {

    @Json(name = "BUS") BUS("BUS"),
    @Json(name = "TROLLEYBUS") TROLLEYBUS("TROLLEYBUS"),
    @Json(name = "METRO") METRO("METRO"),
    @Json(name = "COACH") COACH("COACH"),
    @Json(name = "TRAM") TRAM("TRAM");

    companion object {
        /**
         * Returns the first MmTrainBoardType value, for tests.
         * @return MmTrainBoardType
         */
        fun defaultTestsConstructor(): MmTrainBoardType {
            // Returns BUS; reordering the constants changes this and MmTrainBoard's default.
            return values()[0]
        }
    }
}
