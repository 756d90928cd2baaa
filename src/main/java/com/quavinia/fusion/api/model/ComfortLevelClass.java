package com.quavinia.fusion.api.model;

/**
 * Ordinals run from SEAT_1 at 0 to BED at 4.
 */
public enum ComfortLevelClass {
    SEAT_1,
    SEAT_2,
    BERTH_1,
    BERTH_2,
    BED
}
