package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: DEPARTURE,STOP,TERMINUS
 */
enum class StopType(val value: kotlin.String) {

    @Json(name = "DEPARTURE")
    DEPARTURE("DEPARTURE"),

    @Json(name = "STOP")
    STOP("STOP"),

    @Json(name = "TERMINUS")
    TERMINUS("TERMINUS");

    companion object {
        // Any valid value will do for tests; the first one is used.
        fun defaultTestsConstructor(): StopType = values()[0]
    }
}
