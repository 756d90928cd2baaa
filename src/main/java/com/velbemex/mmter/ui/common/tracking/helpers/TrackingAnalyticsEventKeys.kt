package com.velbemex.mmter.ui.common.tracking.helpers

/**
 * Parameter names for every trackEvent stat.
 */
enum class TrackingAnalyticsEventKeys(val label: String) {

    EVENT_CATEGORY("eventCategory"),
    EVENT_ACTION("eventAction"),
    EVENT_LABEL("eventLabel")
}
