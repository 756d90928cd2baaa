package com.quavinia.fusion.api.model;

/**
 * Serialization resolves constants by exact name, so the mixed case must stay as it is.
 */
public enum LocationType {
    busStation,
    tramStation,
    metroStation,
    trainStation,
    STOP_AREA,
    ADDRESS;
}
