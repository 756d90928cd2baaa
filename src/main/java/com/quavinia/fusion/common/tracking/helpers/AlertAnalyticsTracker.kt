package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

import kotlin.jvm.JvmStatic

object AlertAnalyticsTracker {

    /**
     * IDF and main line alerts differ in category and action but share the confirm-click label.
     */
    @JvmStatic
    fun trackActionCreateAlertIDF() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CREATE_ALERT_IDF, Action.EVENT_ACTION_NEW_ALERT_IDF, Label.EVENT_LABEL_ALERT_CLICK_CONFIRM)
    }

    @JvmStatic
    fun trackActionCreateAlertMainLine() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CREATE_ALERT_MAIN_LINE, Action.EVENT_ACTION_NEW_ALERT, Label.EVENT_LABEL_ALERT_CLICK_CONFIRM)
    }

    /**
     * Sent with no label.
     */
    @JvmStatic
    fun trackActionOpenAlert() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CLICK_ALERT, Action.EVENT_ACTION_ALERTS)
    }
}
