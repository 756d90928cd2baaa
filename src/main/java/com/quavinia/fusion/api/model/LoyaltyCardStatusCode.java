package com.quavinia.fusion.api.model;

/**
 * Constants are matched by exact name, so renaming one breaks deserialization.
 */
public enum LoyaltyCardStatusCode {
    VO,
    VG,
    VP,
    VL,
    T,
    VT
}
