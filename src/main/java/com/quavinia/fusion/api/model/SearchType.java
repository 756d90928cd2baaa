package com.quavinia.fusion.api.model;

/**
 * Two values; nothing in this enum marks either one as the default.
 */
public enum SearchType {
    DEPARTURE,
    ARRIVAL
}
