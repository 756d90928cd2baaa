package com.quavinia.fusion.common.tracking

/**
 * Callers read label; editing a string changes that value, while constant names stay the same.
 */
enum class AppSection(val label: String) {
    ITINERARY("Itineraires"),
    SERVICES("Services")
}
