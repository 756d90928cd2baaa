package com.quavinia.fusion.api.model;

/**
 * Order parcels this through writeSerializable, which records the constant name.
 */
public enum OrderSource {
    USER,
    FID,
    HAPPYCARD
}
