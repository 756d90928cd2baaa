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
 * Analytics events for the favorite itinerary transport-mode filter sheet: apply, reset and screen
 * display.
 */
class ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    @param:ApplicationContext private val context: Context
) {

    /**
     * Sent when the validate button is tapped, before the filter is saved.
     */
    fun trackApplyFilter() {
        AnalyticsTracker.trackAction(
            Category.Itinerary_Detail_Favorite_Filter_Apply,
            Action.Itinerary_Favorite_transport_mode_filter,
            Label.EVENT_LABEL_ITINERARY_FAVORITE_APPLY
        )
    }

    fun trackResetFilter() {
        AnalyticsTracker.trackAction(
            Category.Itinerary_Detail_Favortie_Transport_Mode_Filtre_Reinit,
            Action.Itinerary_Favorite_transport_mode_filter,
            Label.EVENT_LABEL_ITINERARY_FAVORITE_REINIT
        )
    }

    /**
     * Called from onResume, so the screen is logged again each time the sheet comes back to the
     * foreground.
     */
    fun trackScreen() {
        val mainDimension = Dimensions()

        // A fresh Dimensions object on each call carries only the default user dimensions.
        mainDimension.putAll(MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))

        AnalyticsTracker.trackPage(
            ScreenName.Favorites_Itineraries_Transport_Mode_Filter,
            null,
            mainDimension
        )
    }
}
