package com.quavinia.fusion.api.model;

/**
 * RegionInfo parcels this enum by name, so renaming a constant breaks reading parcels that hold
 * it.
 */
public enum RegionInfoType {
    GENERIC,
    PRACTICAL,
    SCHEDULE,
    WORK,
    TRAFFIC,
    WEATHER,
    SNOW,
    INFORMATION,
    DISRUPTION
}
