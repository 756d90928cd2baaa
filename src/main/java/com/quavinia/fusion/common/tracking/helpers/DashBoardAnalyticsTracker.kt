package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

object DashBoardAnalyticsTracker {
    fun trackFullPageMapDisplay() {
            AnalyticsTracker.trackAction(
                    category = Category.EVENT_CATEGORY_CARTOGRAPHIE_GOOGLE_MAPS,
                    action = Action.EVENT_ACTION_FULL_PAGE_DASHBOARD_MAP,
                    label = Label.EVENT_LABEL_FULL_PAGE_DASHBOARD_MAP)
    }
}
