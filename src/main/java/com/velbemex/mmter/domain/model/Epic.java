package com.velbemex.mmter.domain.model;

/**
 * FINALIZATION and FINALIZATION_V2 are separate values, not aliases.
 */
public enum Epic {
    ITINERARY,
    CATALOG,
    FINALIZATION,
    FINALIZATION_V2,
    GET_ORDER,
    GET_PAYMENT,
    MATERIALIZATION,
    CANCEL,
    CROSS,
    REFUND
}
