package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: LIFT,ESCALATOR,STAIRS,EXIT
 */

enum class TrainLayoutDoorType(val value: kotlin.String) {

    /**
     * Declaration order decides the test default, so LIFT is returned; the wire names must keep
     * their exact spelling.
     */
    @Json(name = "LIFT") LIFT("LIFT"),
    @Json(name = "ESCALATOR") ESCALATOR("ESCALATOR"),
    @Json(name = "STAIRS") STAIRS("STAIRS"),
    @Json(name = "EXIT") EXIT("EXIT");

    companion object {
        /** Returns the first declared value, for use in tests. */
        fun defaultTestsConstructor(): TrainLayoutDoorType = values()[0]
    }

}
