package com.quavinia.fusion.api.model;

/**
 * Four constants with no fields. Each one is identified by its name alone.
 */
public enum ReferentielType {
    ODS,
    SUM,
    SIDH,
    CMI
}
