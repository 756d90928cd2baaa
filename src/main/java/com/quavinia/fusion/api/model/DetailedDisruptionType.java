package com.quavinia.fusion.api.model;

/**
 * Parcelled in Disruption as detailedType via writeSerializable; null stays null.
 */
public enum DetailedDisruptionType {
    CANCELLED,
    DIVERSION,
    LIMITATION,
    EXTENSION,
    STOP_ADDED,
    STOP_CANCELLED,
    DELAY,
    OBSERVED_DELAY,
    PROJECTED_DELAY,
    MODIFIED,
    PARTIAL_CANCELLATION,
    TOTAL_CANCELLATION,
    CREATION,
    CREATION_DIVERSION,
    CANCELLATION_DIVERSION
}
