package com.quavinia.fusion.feature.itinerary.ui.search;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum OrderType {
    TER,
    GL
}
