package org.openapitools.client.models

import com.squareup.moshi.Json

enum class Direction(val value: kotlin.String){
    @Json(name = "ONE_WAY") ONE_WAY("ONE_WAY"),
    @Json(name = "ROUND_TRIP") ROUND_TRIP("ROUND_TRIP"),
    @Json(name = "NO_CONSTRAINT") NO_CONSTRAINT("NO_CONSTRAINT");
    companion object {
        /**
         * Returns ONE_WAY, the first declared constant, so order matters.
         */
        fun defaultTestsConstructor() = Direction.values()[0]
    }
}
