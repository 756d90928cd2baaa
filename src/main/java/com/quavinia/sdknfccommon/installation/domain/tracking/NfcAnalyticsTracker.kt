package com.quavinia.sdknfccommon.installation.domain.tracking

import android.content.Context
import com.quavinia.sdkcommon.core.analytics.StatSender
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking

class NfcAnalyticsTracker(
    private val statSender: StatSender,
) {

    fun trackScreen(
        context: Context,
        screenName: NfcTracking.Screen,
    ) {

    }

    fun trackEvent(
        context: Context,
        event: NfcTracking.Event,
    ) {

    }

    /**
     * Code refers to the label text, not the constant name, so renaming a constant leaves the
     * label unchanged.
     */
    enum class TrackingAnalyticsKPI(val label: String) {
        KPI_TRACK_EVENT("trackEvent"),
        KPI_SCREEN_VIEW("screenView")
    }

    /**
     * The label strings are the event keys; keep them as they are.
     */
    enum class TrackingAnalyticsEventKeys(val label: String) {
        EVENT_CATEGORY("eventCategory"),
        EVENT_ACTION("eventAction"),
        EVENT_LABEL("eventLabel")
    }
}
