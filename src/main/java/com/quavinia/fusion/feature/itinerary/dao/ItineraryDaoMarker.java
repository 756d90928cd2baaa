package com.quavinia.fusion.feature.itinerary.dao;

/**
 * Final and empty, it holds no state or behaviour.
 */
public final class ItineraryDaoMarker {}
