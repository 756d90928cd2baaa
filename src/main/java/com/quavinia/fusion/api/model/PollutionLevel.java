package com.quavinia.fusion.api.model;

/**
 * Serialized by constant name inside Pollution, so a rename breaks reading stored values.
 */
public enum PollutionLevel {
    PUR,
    MODERATE,
    HIGH,
    VERY_HIGH,
    EXCESSIVE,
    EXTREME,
    AIRPOCALYPSE
}
