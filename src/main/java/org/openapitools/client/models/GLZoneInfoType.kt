package org.openapitools.client.models

import com.squareup.moshi.Json

enum class GLZoneInfoType(val value: kotlin.String) {

    @Json(name = "REPORT") REPORT(value = "REPORT"),
    @Json(name = "MICRO_CONTENT") MICRO_CONTENT(value = "MICRO_CONTENT"),
    @Json(name = "GLOSSARY") GLOSSARY(value = "GLOSSARY"),
    @Json(name = "TRAFFIC") TRAFFIC(value = "TRAFFIC"),
    @Json(name = "FORECAST") FORECAST(value = "FORECAST"),
    @Json(name = "WORK") WORK(value = "WORK"),
    @Json(name = "UNKNOWN") UNKNOWN(value = "UNKNOWN");
    companion object {
        /**
         * Returns the first declared constant, REPORT, so reordering the constants changes the
         * value tests get.
         */
        fun defaultTestsConstructor(): GLZoneInfoType = GLZoneInfoType.values()[0]
    }



}
