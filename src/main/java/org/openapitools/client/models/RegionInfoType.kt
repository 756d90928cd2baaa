package org.openapitools.client.models

import com.squareup.moshi.Json

enum class RegionInfoType(val value: kotlin.String) {
    @Json(name = "GENERIC") GENERIC("GENERIC"),
    @Json(name = "PRACTICAL") PRACTICAL("PRACTICAL"),
    @Json(name = "SCHEDULE") SCHEDULE("SCHEDULE"),
    @Json(name = "WORK") WORK("WORK"),
    @Json(name = "TRAFFIC") TRAFFIC("TRAFFIC"),
    @Json(name = "WEATHER") WEATHER("WEATHER"),
    @Json(name = "SNOW") SNOW("SNOW"),
    @Json(name = "INFORMATION") INFORMATION("INFORMATION"),
    @Json(name = "DISRUPTION") DISRUPTION("DISRUPTION");

    /**
     * Returns GENERIC; reordering the entries changes this default.
     */
    companion object {
        /**
         * test constructor which returns the first value.
         */
        fun defaultTestsConstructor(): RegionInfoType = enumValues<RegionInfoType>()[0]
    }
}
