package com.quavinia.fusion.api.model;

/**
 * RegionDisruption parcels this enum by name, so renaming a constant breaks reading parcels that
 * hold it.
 */
public enum RegionDisruptionType {
    WORK,
    STRIKE,
    DISRUPTION
}
