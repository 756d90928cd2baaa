package org.openapitools.client.models

import com.squareup.moshi.Json

enum class MaasOrderType(val value: kotlin.String) {

    @Json(name = "TRANSPORT")
    TRANSPORT("TRANSPORT"),

    @Json(name = "VTC")
    VTC("VTC"),

    @Json(name = "FFV")
    FFV("FFV");

    companion object{
        /**
         * Returns the first declared constant, TRANSPORT. This depends on declaration order.
         */
        inline fun defaultTestsConstructor(): MaasOrderType = values()[0]
    }
}
