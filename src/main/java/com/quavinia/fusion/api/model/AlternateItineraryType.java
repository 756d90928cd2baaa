package com.quavinia.fusion.api.model;

/**
 * This enum has only one constant and is parceled by name, so a rename breaks stored values.
 */
public enum AlternateItineraryType {
    OUICAR
}
