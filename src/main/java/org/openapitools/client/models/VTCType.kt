package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * 
 * Values: BERLINE,TAXI,MONOSPACE,MOTO,WHEELCHAIR,ELECTRIC,STANDARD
 */
enum class VTCType(val value: String) {
    @Json(name = "BERLINE")
    BERLINE("BERLINE"),

    @Json(name = "TAXI")
    TAXI("TAXI"),

    @Json(name = "MONOSPACE")
    MONOSPACE("MONOSPACE"),

    @Json(name = "MOTO")
    MOTO("MOTO"),

    @Json(name = "WHEELCHAIR")
    WHEELCHAIR("WHEELCHAIR"),

    @Json(name = "ELECTRIC")
    ELECTRIC("ELECTRIC"),

    @Json(name = "STANDARD")
    STANDARD("STANDARD");

    companion object {
        /**
         * Returns the first declared constant, BERLINE, so reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor(): VTCType = VTCType.values()[0]
    }
}
