package com.quavinia.fusion.api.model;

/**
 * Parcelled by DematCard through writeSerializable, which stores constants by name.
 */
public enum DematCardStatus {
    ACTIVE,
    REFUNDED,
    INVALID,
    OBSOLETE,
    FUTURE,
    UNKNOWN
}
