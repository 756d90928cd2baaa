package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through writeSerializable, so renaming a constant breaks reading.
 */
public enum ItineraryStepType {
    TRANSPORTATION,
    WALK,
    TRANSIT,
    VEHICLE,
    BICYCLE,
    WAITING,
    BOARDING,
    LANDING
}
