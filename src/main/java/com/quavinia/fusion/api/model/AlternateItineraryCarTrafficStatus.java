package com.quavinia.fusion.api.model;

/**
 * Serialized by constant name through writeSerializable, so renaming a constant breaks parceled
 * values.
 */
public enum AlternateItineraryCarTrafficStatus {
    OK, SLOW, JAMMED
}
