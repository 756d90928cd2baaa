package org.openapitools.client.models

import com.squareup.moshi.Json

enum class NewsTransporterCode(val value: kotlin.String){
    @Json(name = "TRANSILIEN") TRANSILIEN("TRANSILIEN"),
    @Json(name = "INTERCITES") INTERCITES("INTERCITES"),
    @Json(name = "TER") TER("TER"),
    @Json(name = "TOURISME") TOURISME("TOURISME");
    /**
     * values()[0] depends on declaration order. Reordering the constants changes the test default.
     */
    companion object {
        // First declared value, used as a placeholder in tests
        fun defaultTestsConstructor(): NewsTransporterCode = values()[0]
    }
}
