package com.quavinia.fusion.api.model;

/**
 * Enum constants serialize by name; renaming one changes the serialized output.
 */
public enum Direction {
    ONE_WAY,
    ROUND_TRIP,
    NO_CONSTRAINT
}
