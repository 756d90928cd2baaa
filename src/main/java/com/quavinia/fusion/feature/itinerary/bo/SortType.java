package com.quavinia.fusion.feature.itinerary.bo;

/**
 * Ordering choice for results: by relevance, or by time.
 */
public enum SortType {
    SORT_RELEVANCE,
    SORT_CHRONOLOGICAL
}
