package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: OPEN,BOOKED,CLOSE
 */

enum class TacEligibilityFlag(val value: kotlin.String) {

    @Json(name = "OPEN")
    OPEN("OPEN"),

    @Json(name = "BOOKED")
    BOOKED("BOOKED"),

    @Json(name = "CLOSE")
    CLOSE("CLOSE");

    /**
     * The default follows declaration order, currently OPEN, so reordering the constants changes
     * it.
     */
    companion object {
        /**
        * Returns the first value as a default for tests.
        */
        fun defaultTestsConstructor(): TacEligibilityFlag = values()[0]
    }
}
