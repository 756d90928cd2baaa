package com.quavinia.fusion.api.model;

/**
 * Reordering these constants changes ordinal() and the order of values().
 */
public enum DisruptionScopeType {
    DEPARTURE, ARRIVAL, DEPARTURE_ARRIVAL, TRAIN, LINE, GLOBAL
}
