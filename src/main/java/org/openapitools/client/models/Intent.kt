package org.openapitools.client.models

import com.squareup.moshi.Json

@Suppress("unused")
enum class Intent(val value: kotlin.String) {

    @Json(name = "SEARCH")
    SEARCH("SEARCH"),
    @Json(name = "STATION")
    STATION("STATION"),
    @Json(name = "SEARCHTRAIN")
    SEARCHTRAIN("SEARCHTRAIN");

    companion object {
        /**
         * Returns SEARCH, the first entry; reordering the entries changes this.
         */
        fun defaultTestsConstructor(): Intent {
            return Intent.values()[0]
        }
    }
}
