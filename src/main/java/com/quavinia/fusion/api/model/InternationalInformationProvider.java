package com.quavinia.fusion.api.model;

/**
 * Parcelled by constant name through writeSerializable, so renaming a value breaks reading
 * existing parcels.
 */
public enum InternationalInformationProvider {
    SNCF,
    CFF,
    DB,
    RENFE,
    THALYS,
    EUROSTAR,
    CFL,
    UNKNOWN
}
