package com.quavinia.fusion.feature.itinerary.ui.result.bike

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Sends the bike result list's analytics: the redirect tap, and page views for the success and
 * error screens.
 */
class ItineraryBikeResultListAnalyticsTracker(private val context: Context) {

    /**
     * Sends no user dimensions, unlike the two page views below.
     */
    fun trackActionBikeRedirectionClicked() {
        AnalyticsTracker.trackAction(
            Category.EVENT_CATEGORY_BIKE,
            Action.EVENT_ACTION_BIKE_TAB,
            Label.EVENT_LABEL_BIKE_REDIRECTION
        )
    }

    /**
     * Generic errors are reported under the network technical error screen name.
     */
    fun trackScreenErrorGeneric() {
        AnalyticsTracker.trackPage(
            ScreenName.ITINERARY_TECHNICAL_ERROR_NETWORK,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

    fun trackScreenSuccess() {
        AnalyticsTracker.trackPage(
            ScreenName.BIKE_SEARCH_RESULT,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

}
