package com.quavinia.fusion.api.model;

/**
 * Written with writeSerializable, which stores constants by name, so renaming one breaks reading.
 */
public enum NewsTransporterCode {

    TRANSILIEN,
    INTERCITES,
    TER,
    TOURISME

}
