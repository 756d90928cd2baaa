package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: DEPARTURE,ARRIVAL
 */

enum class SearchType(val value: kotlin.String) {

    @Json(name = "DEPARTURE")
    DEPARTURE("DEPARTURE"),
    @Json(name = "ARRIVAL")
    ARRIVAL("ARRIVAL");
    companion object {
        /**
         * Returns DEPARTURE, the first declared entry; reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor() = SearchType.values()[0] 
    }
}
