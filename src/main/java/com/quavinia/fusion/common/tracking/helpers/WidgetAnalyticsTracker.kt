package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

object WidgetAnalyticsTracker {

    @JvmStatic
    fun trackAddWidget(widgetAdded: Category?) {
        // A null category throws at !!. That exception and any tracking failure are caught and
        // printed, so they do not reach the caller.
        try {
            AnalyticsTracker.trackAction(widgetAdded!!, Action.Ajouter, Label.None)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackRemoveWidget(widgetDeleted: Category?) {
        // Same handling as trackAddWidget: failures are printed, not rethrown.
        try {
            AnalyticsTracker.trackAction(widgetDeleted!!, Action.Supprimer, Label.None)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
