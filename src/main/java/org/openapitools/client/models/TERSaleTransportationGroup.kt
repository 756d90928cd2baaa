package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: A,B,C,D
 */

public enum class TERSaleTransportationGroup(public val value: kotlin.String) {
    @Json(name = "A")
    A("A"),
    @Json(name = "B")
    B("B"),
    @Json(name = "C")
    C("C"),
    @Json(name = "D")
    D("D");

    public companion object {
        /**
         * Returns A, the first declared constant, so reordering the constants changes this
         * default.
         */
        public fun defaultTestsConstructor(): TERSaleTransportationGroup = values()[0]
    }
}
