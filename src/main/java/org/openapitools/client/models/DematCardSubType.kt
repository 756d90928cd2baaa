package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: FQ_25,FQ_50,UNKNOWN
 */

enum class DematCardSubType(val value: String) {
    @Json(name = "FQ_25") FQ_25("FQ_25"),
    @Json(name = "FQ_50") FQ_50("FQ_50"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
    companion object {
        /**
         * values()[0] is FQ_25; reordering the entries changes this default.
         */
        fun defaultTestsConstructor(): DematCardSubType = values()[0]
    }
}
