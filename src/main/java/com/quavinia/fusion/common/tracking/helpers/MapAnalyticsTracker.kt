package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName

object MapAnalyticsTracker {

    /**
     * *
     * Download Plan Tracking
     * */
    @JvmStatic
    fun trackDownloadLineMap(lineName: String){
        // The label is the line-maps screen label, a space, then the line name.
        AnalyticsTracker.trackAction(Category.Plan, Action.Telecharger, "${ScreenName.Line_Maps.label} $lineName")
    }
}
