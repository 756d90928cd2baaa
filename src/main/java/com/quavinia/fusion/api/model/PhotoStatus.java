package com.quavinia.fusion.api.model;

/**
 * Enum constants serialize by name, so renaming one breaks values already stored.
 */
public enum PhotoStatus {
    NOT_VALIDATED,
    VALIDATED,
    INVALIDATED,
    BLOCKED,
    DELETED,
    UNKNOWN
}
