package org.openapitools.client.models

import com.squareup.moshi.Json

enum class DoorToDoorCategory(val value: String) {

    @Json(name = "MAIN")
    MAIN("MAIN"),
    @Json(name = "PRE")
    PRE("PRE"),
    @Json(name = "POST")
    POST("POST");

    companion object {
        /**
         * Returns MAIN. Moving another constant above it changes this default.
         */
        fun defaultTestsConstructor() = values()[0]
    }

}
