package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: V,GVT,GV,GVP,GVC,TC,PV
 */

enum class CardType(val value: kotlin.String) {

    @Json(name = "V")
    V("V"),

    @Json(name = "GVT")
    GVT("GVT"),

    @Json(name = "GV")
    GV("GV"),

    @Json(name = "GVP")
    GVP("GVP"),

    @Json(name = "GVC")
    GVC("GVC"),

    @Json(name = "TC")
    TC("TC"),

    @Json(name = "PV")
    PV("PV");

    companion object {
        /**
         * Returns the first declared constant, V, so reordering the entries changes this default.
         */
        fun defaultTestsConstructor() = CardType.values()[0]
    }
}
