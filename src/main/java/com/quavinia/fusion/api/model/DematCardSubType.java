package com.quavinia.fusion.api.model;

/**
 * Carried in DematCard by writeSerializable, so null and each constant round-trip.
 */
public enum DematCardSubType {
    FQ_25,
    FQ_50,
    UNKNOWN
}
