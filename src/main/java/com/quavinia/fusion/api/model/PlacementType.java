package com.quavinia.fusion.api.model;

/**
 * Written inside Placement with writeSerializable, which keys each constant by name.
 */
public enum PlacementType {
    BED,
    BERTH,
    SEAT
}
