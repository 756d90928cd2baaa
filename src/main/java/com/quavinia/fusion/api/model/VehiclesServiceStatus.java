package com.quavinia.fusion.api.model;

/**
 * State of a vehicle service. It is used for the general, rental and subscription statuses.
 */
@SuppressWarnings("unused")
public enum VehiclesServiceStatus {
    FUTURE,
    NON_EXISTENT,
    BROKEN,
    OPERATIONAL
}
