package com.velbemex.mmter.ui.common.tracking.helpers

/**
 * Stat names given to sendStat, choosing between an event and a screen view.
 */
enum class TrackingAnalyticsKPI(val label: String) {

    KPI_TRACK_EVENT("trackEvent"),
    KPI_SCREEN_VIEW("screenView")
}
