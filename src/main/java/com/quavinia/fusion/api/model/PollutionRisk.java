package com.quavinia.fusion.api.model;

/**
 * Used for each of the four Pollution risk fields and serialized by constant name.
 */
public enum PollutionRisk {
    GREEN,
    ORANGE,
    RED
}
