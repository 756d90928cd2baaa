package com.quavinia.fusion.api.model;

/**
 * Written by name into DematCard parcels, so renames change the serialized form.
 */
public enum DematCardType {
    FQ,
    CJ,
    SR,
    CL,
    FF,
    LC,
    EF,
    JE,
    CW,
    SE,
    LB,
    FY,
    UNKNOWN
}
