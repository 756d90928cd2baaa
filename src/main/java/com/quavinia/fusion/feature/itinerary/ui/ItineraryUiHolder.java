package com.quavinia.fusion.feature.itinerary.ui;

/**
 * Final with no members: it holds no state and cannot be subclassed.
 */
public final class ItineraryUiHolder {

}
