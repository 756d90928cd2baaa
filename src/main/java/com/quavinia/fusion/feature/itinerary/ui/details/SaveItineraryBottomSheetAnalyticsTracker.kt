package com.quavinia.fusion.feature.itinerary.ui.details

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Every event shares the overlay save action, so only the category and label tell favorite,
 * scheduled and close apart.
 */
class SaveItineraryBottomSheetAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    @ApplicationContext private val context: Context
) {

    fun trackAddingFavorite() {
        AnalyticsTracker.trackAction(
            Category.Itinerary_Detail_Overlay_Favorite,
            Action.Itinerary_Detail_overlay_save,
            Label.Click_Itinerary_Favorite
        )
    }

    fun trackAddingScheduled() {
        AnalyticsTracker.trackAction(
            Category.Itinerary_Detail_Overlay_Scheduled,
            Action.Itinerary_Detail_overlay_save,
            Label.Click_Itinerary_Scheduled
        )
    }

    fun trackClosedByUser() {
        AnalyticsTracker.trackAction(
            Category.Itinerary_Detail_Overlay_Close,
            Action.Itinerary_Detail_overlay_save,
            Label.CLICK_CLOSE
        )
    }

    fun trackScreen() {
        AnalyticsTracker.trackPage(
            ScreenName.ITINERARY_DETAILS_ADD_FAVORITE,
            dimensions = Dimensions().apply {
                // The default user dimensions are rebuilt from the application context on every
                // screen view.
                putAll(MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
            }
        )
    }
}
