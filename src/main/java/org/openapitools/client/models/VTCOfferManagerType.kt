package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * The type of VTC partner
 *
 * Values: MARCEL, LECAB, STANDARD
 */
enum class VTCOfferManagerType(val value: String){
    @Json(name = "MARCEL")
    MARCEL("MARCEL"),

    @Json(name = "LECAB")
    LECAB("LECAB"),

    @Json(name = "STANDARD")
    STANDARD("STANDARD");

    companion object {
        /**
         * Returns the first declared entry, so reordering the entries changes the test default.
         */
        fun defaultTestsConstructor() = VTCOfferManagerType.values().first()
    }
}
