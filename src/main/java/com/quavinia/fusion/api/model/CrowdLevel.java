package com.quavinia.fusion.api.model;

/**
 * Ordinals rise from NOT_CROWDED at 0 to OVERCROWDED at 3.
 */
public enum CrowdLevel {
    NOT_CROWDED,
    SOME_CROWDED,
    CROWDED,
    OVERCROWDED
}
