package org.openapitools.client.models

import com.squareup.moshi.Json

enum class LineStopType(val value: kotlin.String) {
    @Json(name = "TRANSILIEN") TRANSILIEN("TRANSILIEN");

    companion object {
        /**
         * Returns the first declared constant, and throws if the enum has none.
         */
        fun defaultTestsConstructor(): LineStopType {
            return values()[0]
        }
    }
}
