package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * the validation method
 *
 * Values: AUTO,QR_CODE
 */

enum class ValidationMethod(val value: kotlin.String) {

    @Json(name = "AUTO") AUTO("AUTO"),
    @Json(name = "QR_CODE") QR_CODE("QR_CODE");

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
    companion object {
        fun defaultTestsConstructor() : ValidationMethod {
            // Returns AUTO only because it is declared first. Reordering the constants changes
            // this result.
            return values()[0]
        }
    }
}
