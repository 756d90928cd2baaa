package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through Java serialization, so renaming a constant breaks unparcelling.
 */
public enum VTCOfferManagerType {
    MARCEL,
    LECAB,
    STANDARD,
}
