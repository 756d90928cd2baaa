package com.velbemex.mmter.domain.model.enums;

/**
 * Constant names double as their string form, so renaming one changes it.
 */
public enum ItineraryEngine {
    SUM,
    SIDH
}
