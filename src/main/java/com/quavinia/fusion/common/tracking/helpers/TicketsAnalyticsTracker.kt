package com.quavinia.fusion.common.tracking.helpers

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.CourseTypeValue
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Label

object TicketsAnalyticsTracker {

    @JvmStatic
    fun trackEventMaaSPartnerRedirection(
        trackingAnalyticsAction: Category,
        context: Context,
        courseType: CourseTypeValue? = null
    ) {
        val action = Action.EVENT_ACTION_TICKETS
        // The category label is appended to the prefix, so it appears in both the category and the
        // label.
        val label = Label.Maas_Torrolix_Clic_Prefix.label + trackingAnalyticsAction.label

        val dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        // The course type is added to the default dimensions only when it is given. Null leaves
        // them as returned.
        courseType?.let {
            dimensions[DimensionKey.MaaSCourseType] = it.value
        }

        AnalyticsTracker.trackAction(trackingAnalyticsAction, action, label, dimensions)
    }

    @JvmStatic
    fun trackEventTicketDetailClicked(action: Action) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_TICKETS, action)
    }

}
