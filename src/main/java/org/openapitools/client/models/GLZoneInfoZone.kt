package org.openapitools.client.models

import com.squareup.moshi.Json

enum class GLZoneInfoZone(val value: kotlin.String) {

    @Json(name = "NORD") NORD(value = "NORD"),
    @Json(name = "EST") EST(value = "EST"),
    @Json(name = "SUD_EST") SUD_EST(value = "SUD_EST"),
    @Json(name = "OUEST_SUD_OUEST") OUEST_SUD_OUEST(value = "OUEST_SUD_OUEST"),
    @Json(name = "ALL") ALL(value = "ALL");
    companion object {
        /**
         * Returns NORD, the first declared constant, so reordering the constants changes this
         * default.
         */
        fun defaultTestsConstructor(): GLZoneInfoZone = GLZoneInfoZone.values()[0]
    }



}
