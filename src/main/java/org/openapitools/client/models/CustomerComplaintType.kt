package org.openapitools.client.models

import com.squareup.moshi.Json

enum class CustomerComplaintType(val value: kotlin.String){

    @Json(name = "TER")
    TER("TER"),

    @Json(name = "TRANSILIEN")
    TRANSILIEN("TRANSILIEN"),

    @Json(name = "OTHER_GL")
    OTHER_GL("OTHER_GL");

    companion object {
        /**
         * Returns the first declared constant, TER, so reordering the entries changes this
         * default.
         */
        fun defaultTestsConstructor(): CustomerComplaintType = values()[0]
    }
}
