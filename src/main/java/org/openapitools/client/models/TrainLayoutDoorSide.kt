package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: LEFT,RIGHT
 */

enum class TrainLayoutDoorSide(val value: kotlin.String) {

    /**
     * LEFT comes first and is therefore what defaultTestsConstructor returns.
     */
    @Json(name = "LEFT") LEFT("LEFT"),
    @Json(name = "RIGHT") RIGHT("RIGHT");

    companion object {
        /** Returns the first declared value, for use in tests. */
        fun defaultTestsConstructor(): TrainLayoutDoorSide = values()[0]
    }

}
