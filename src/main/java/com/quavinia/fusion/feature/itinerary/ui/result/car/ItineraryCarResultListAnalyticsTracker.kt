package com.quavinia.fusion.feature.itinerary.ui.result.car

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Sends the car result list's analytics; each call attaches the default user dimensions.
 */
class ItineraryCarResultListAnalyticsTracker(private val context: Context) {

    fun trackCarMode(
        category : Category,
        action : Action
    ) {
        // The label is the shared prefix's label followed by the category's label, so each
        // category gets its own label under one prefix.
        AnalyticsTracker.trackAction(
            category = category,
            action = action,
            label = Label.Maas_Torrolix_Clic_Prefix.label + category.label,
            customDimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

    fun trackScreenErrorGeneric() {
        AnalyticsTracker.trackPage(
            ScreenName.ITINERARY_TECHNICAL_ERROR_NETWORK,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

    fun trackScreenSuccess() {
        AnalyticsTracker.trackPage(
            ScreenName.CAR_SEARCH_RESULT,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }
}
