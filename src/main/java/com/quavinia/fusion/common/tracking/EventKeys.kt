package com.quavinia.fusion.common.tracking

/**
 * The labels are camelCase and differ from the constant names.
 */
enum class EventKeys(val label: String) {
    EVENT_CATEGORY("eventCategory"),
    EVENT_ACTION("eventAction"),
    EVENT_LABEL("eventLabel"),
}
