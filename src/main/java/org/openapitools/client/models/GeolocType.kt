package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Reordering these constants changes what defaultTestsConstructor returns.
 */
enum class GeolocType(val value: String) {
    @Json(name = "SG")
    SG("SG"),
    @Json(name = "VA")
    VA("VA"),
    @Json(name = "VD")
    VD("VD");

    companion object {
        /**
         * Returns the first [GeolocType] constant.
         */
        fun defaultTestsConstructor() = values()[0]
    }
}
