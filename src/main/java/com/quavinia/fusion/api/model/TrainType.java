package com.quavinia.fusion.api.model;

/**
 * Train brands and kinds. Serialized by constant name, so renaming a constant changes its stored
 * form.
 */
public enum TrainType {
    AUTO_TRAIN,
    AVE,
    EUROSTAR,
    ICE,
    IDTGV,
    OUIGO,
    INTERCITES,
    INTERCITES_NUIT,
    LYRIA,
    NAVETTE,
    RENFE,
    RENFE_SNCF,
    TER,
    TGV,
    THALYS,
    TRAM_TRAIN,
    INOUI,
    TRAIN,
    THELLO,
    CAR_TER,
}
