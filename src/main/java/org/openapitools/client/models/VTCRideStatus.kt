package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * The ride status
 *
 * Values: UNKNOWN, REQUESTED, CONFIRMED, DRIVER_ON_WAY, DRIVER_ARRIVED, PASSENGER_ON_BOARD, COMPLETED, DRIVER_CANCELLED, BOOKER_CANCELLED, PARTNER_CANCELLED, FAILED, NO_DRIVERS_AVAILABLE
 */
enum class VTCRideStatus(val value: String){
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @Json(name = "REQUESTED")
    REQUESTED("REQUESTED"),

    @Json(name = "CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @Json(name = "DRIVER_ON_WAY")
    DRIVER_ON_WAY("DRIVER_ON_WAY"),

    @Json(name = "DRIVER_ARRIVED")
    DRIVER_ARRIVED("DRIVER_ARRIVED"),

    @Json(name = "PASSENGER_ON_BOARD")
    PASSENGER_ON_BOARD("PASSENGER_ON_BOARD"),

    @Json(name = "COMPLETED")
    COMPLETED("COMPLETED"),

    @Json(name = "DRIVER_CANCELLED")
    DRIVER_CANCELLED("DRIVER_CANCELLED"),

    @Json(name = "BOOKER_CANCELLED")
    BOOKER_CANCELLED("BOOKER_CANCELLED"),

    @Json(name = "PARTNER_CANCELLED")
    PARTNER_CANCELLED("PARTNER_CANCELLED"),

    @Json(name = "FAILED")
    FAILED("FAILED"),

    @Json(name = "NO_DRIVERS_AVAILABLE")
    NO_DRIVERS_AVAILABLE("NO_DRIVERS_AVAILABLE");

    companion object {
        /**
         * Returns the first declared entry, UNKNOWN. Moving another status to the top would
         * silently change what tests build by default.
         */
        fun defaultTestsConstructor() = VTCRideStatus.values().first()
    }
}
