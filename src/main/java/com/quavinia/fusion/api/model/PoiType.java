package com.quavinia.fusion.api.model;

/**
 * Poi.types serializes these by exact name, lower-case spelling included.
 */
public enum PoiType {
    trainStation,
    agency,
    metroStation,
    bicycleStation,
    tramStation,
    busStation,
    coachStation,
    scooter,
    other,
    freeFloating,
}
