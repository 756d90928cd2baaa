package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * Values: PAYMENT_3DS_REQUESTED,PAYMENT_3DS_VERIFIED,PAYMENT_3DS_FAILED,PAYMENT_3DS_EXPIRED,NO_PAYMENT_3DS,UNKNOWN
 */
enum class Payment3dSecureStatus(val value: kotlin.String) {

    /**
     * Each entry's Json name equals its value string. Keep the two identical when adding an entry.
     */
    @Json(name = "PAYMENT_3DS_REQUESTED")
    PAYMENT_3DS_REQUESTED("PAYMENT_3DS_REQUESTED"),

    @Json(name = "PAYMENT_3DS_VERIFIED")
    PAYMENT_3DS_VERIFIED("PAYMENT_3DS_VERIFIED"),

    @Json(name = "PAYMENT_3DS_FAILED")
    PAYMENT_3DS_FAILED("PAYMENT_3DS_FAILED"),

    @Json(name = "PAYMENT_3DS_EXPIRED")
    PAYMENT_3DS_EXPIRED("PAYMENT_3DS_EXPIRED"),

    @Json(name = "NO_PAYMENT_3DS")
    NO_PAYMENT_3DS("NO_PAYMENT_3DS"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Returns the first declared value.
         */
        fun defaultTestsConstructor (): Payment3dSecureStatus {
            // Index 0 depends on declaration order, so moving an entry above PAYMENT_3DS_REQUESTED
            // changes what tests receive.
            return Payment3dSecureStatus.values()[0]
        }

    }
}
