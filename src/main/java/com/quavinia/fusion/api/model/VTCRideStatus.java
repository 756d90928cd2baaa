package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through Java serialization, so reordering is harmless but renaming breaks
 * unparcelling.
 */
public enum VTCRideStatus {
    UNKNOWN,

    REQUESTED,
    CONFIRMED,

    DRIVER_ON_WAY,

    DRIVER_ARRIVED,

    PASSENGER_ON_BOARD,

    COMPLETED,

    DRIVER_CANCELLED,
    BOOKER_CANCELLED,
    PARTNER_CANCELLED,
    FAILED,
    NO_DRIVERS_AVAILABLE,
}
