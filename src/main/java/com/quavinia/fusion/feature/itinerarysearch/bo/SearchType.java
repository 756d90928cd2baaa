package com.quavinia.fusion.feature.itinerarysearch.bo;

/**
 * This is separate from com.quavinia.fusion.api.model.SearchType, which the loaders import.
 */
public enum SearchType {
    DEPARTURE,
    ARRIVAL,
}
