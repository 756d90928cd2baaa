package com.velbemex.mmter.domain.model.enums;

/**
 * Constant names double as their string form, so renaming one changes it.
 */
public enum RealTimeMode {
    FEASIBLE_ONLY, // get only itineraries that are feasible
    DISABLED, // get only scheduled itineraries
    ALL // get both scheduled and feasible itineraries
}
