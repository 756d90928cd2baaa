package com.quavinia.fusion.common.tracking.helpers

import android.content.Context

import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName

import kotlin.jvm.JvmStatic

object CalendarAnalyticsTracker {

    /**
     * Both calendar pages send only the default user dimensions and differ just in screen name.
     */
    @JvmStatic
    fun trackDetailDisruptionCalendar(context: Context) {
        AnalyticsTracker.trackPage(ScreenName.DisruptionCalendarDetails, dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
    }

    @JvmStatic
    fun trackDetailWorkCalendar(context: Context) {
        AnalyticsTracker.trackPage(ScreenName.WorkCalendarDetails, dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
    }
}
