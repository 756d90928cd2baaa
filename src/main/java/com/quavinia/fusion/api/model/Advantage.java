package com.quavinia.fusion.api.model;

/**
 * Enum constants serialize by name, so renaming one changes its serialized form.
 */
public enum Advantage {
    CHILD,
    YOUNG,
    SENIO,
    ESCA,
    FQ1ST,
    FQ2ND,
    FQI1ST,
    FQI2ND
}
