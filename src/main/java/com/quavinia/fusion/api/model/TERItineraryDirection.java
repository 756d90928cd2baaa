package com.quavinia.fusion.api.model;

/**
 * Represents a TER itinerary direction
 */
public enum TERItineraryDirection {
    /**
     * The journey corresponds to an outward itinerary
     */
    OUTWARD,
    /**
     * The journey corresponds to an return itinerary
     */
    INWARD
}
