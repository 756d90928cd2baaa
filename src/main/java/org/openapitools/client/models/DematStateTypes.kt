package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: AVAILABLE,SUBSCRIBED,NOT_AVAILABLE
 */

enum class DematStateTypes(val value: kotlin.String) {

    /**
     * AVAILABLE is declared first, so defaultTestsConstructor returns it, and reordering changes
     * the test default.
     */
    @Json(name = "AVAILABLE") AVAILABLE("AVAILABLE"),
    @Json(name = "SUBSCRIBED") SUBSCRIBED("SUBSCRIBED"),
    @Json(name = "NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE")

    ;

    companion object {
        /**
         * Returns the first declared value, as a default for unit tests.
         */
        fun defaultTestsConstructor(): DematStateTypes = values()[0]
    }
}
