package com.quavinia.fusion.api.model;

/**
 * Vehicle categories used by the ride offer model.
 */
@SuppressWarnings("unused")
public enum VTCType {
    BERLINE,
    TAXI,
    MONOSPACE,
    MOTO,
    WHEELCHAIR,
    ELECTRIC,
    STANDARD,
}
