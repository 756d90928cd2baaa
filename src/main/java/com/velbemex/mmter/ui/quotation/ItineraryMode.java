package com.velbemex.mmter.ui.quotation;

/**
 * Tells the offer screen which leg of the trip it handles.
 */
public enum ItineraryMode {
    OUTWARD,
    INWARD
}
