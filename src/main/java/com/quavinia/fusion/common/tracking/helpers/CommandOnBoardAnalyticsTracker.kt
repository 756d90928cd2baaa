package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

import kotlin.jvm.JvmStatic

object CommandOnBoardAnalyticsTracker {

    /**
     * The book click uses the meal command category and the itinerary detail action. The consult
     * click uses the on-board command category instead.
     */
    @JvmStatic
    fun trackEventIntercitesBookMenuClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_MEAL_COMMAND, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, Label.EVENT_LABEL_BAR_INTERCITES_CLICK_ON_I_ORDER)
    }

    @JvmStatic
    fun trackEventIntercitesConsultMenuClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_COMMAND_ON_BOARD, Action.EVENT_ACTION_BAR_INTERCITES_CONSULT_MENU, Label.EVENT_LABEL_BAR_INTERCITES_CONSULT_MENU)
    }
}
