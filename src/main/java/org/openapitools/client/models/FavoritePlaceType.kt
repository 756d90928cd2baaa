package org.openapitools.client.models

import com.squareup.moshi.Json

enum class FavoritePlaceType(val value: String) {
    @Json(name = "HOME")
    HOME("HOME"),
    @Json(name = "WORK")
    WORK("WORK"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    companion object {
        /**
         * Returns HOME, the first declared constant; reordering the constants changes this
         * default.
         */
        fun defaultTestsConstructor() = values().first()
    }
}
