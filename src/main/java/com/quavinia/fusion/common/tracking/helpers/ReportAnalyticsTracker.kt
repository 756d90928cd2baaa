package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

object ReportAnalyticsTracker {
    @JvmStatic
    fun trackEventMakeReport() {
        // Both report events share one action. The category and label tell the click apart from
        // the completion.
        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_MAKE_REPORT,
            action = Action.EVENT_ACTION_REPORT,
            label = Label.EVENT_LABEL_CLICK_ON_MAKE_REPORT
        )
    }

    @JvmStatic
    fun trackEventSuccessReportCompleted() {
        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_REPORT_COMPLETED,
            action = Action.EVENT_ACTION_REPORT,
            label = Label.EVENT_LABEL_REPORT_COMPLETED
        )
    }
}
