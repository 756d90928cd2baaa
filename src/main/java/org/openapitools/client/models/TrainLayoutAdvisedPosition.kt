package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: FRONT,MIDDLE,REAR
 */

enum class TrainLayoutAdvisedPosition(val value: kotlin.String) {

    @Json(name = "FRONT")
    FRONT("FRONT"),

    @Json(name = "MIDDLE")
    MIDDLE("MIDDLE"),

    @Json(name = "REAR")
    REAR("REAR");

    companion object {
        /**
         * Returns FRONT, the first declared constant, so reordering the constants changes this
         * default.
         */
        fun defaultTestsConstructor(): TrainLayoutAdvisedPosition =
            values().first()
    }
}
