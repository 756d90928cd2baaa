package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

import kotlin.jvm.JvmStatic

object CrossAnalyticsTracker {

    /**
     * The variation id is sent as the label.
     */
    @JvmStatic
    fun trackABConfig(variationId: String) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_AB_TEST, Action.EVENT_ACTION_AB_TEST_VARIATION, variationId)
    }

    /**
     * Permission access is recorded under the itinerary category.
     */
    @JvmStatic
    fun trackActionPermissionAccess(permissionAccess: Label) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY, Action.EVENT_ACTION_PERMISSION_ACCESS, permissionAccess)
    }

    /**
     * When manualClick is false no label is sent, so automatic closes are recorded without
     * CLICK_CLOSE.
     */
    @JvmStatic
    fun trackCloseEventBurgerMenu(trackingAnalyticsAction: Action, manualClick: Boolean) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CLOSE_BURGER_MENU, trackingAnalyticsAction, if (manualClick) Label.CLICK_CLOSE else null)
    }

    @JvmStatic
    fun trackEventBurgerMenu(trackingAnalyticsAction: Action) {
        AnalyticsTracker.trackAction(category = Category.EVENT_CATEGORY_BURGER_MENU, action = trackingAnalyticsAction)
    }

    @JvmStatic
    fun trackEventDelayReportTERIcIsClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_DELAY_REPORT, Action.EVENT_ACTION_DELAY_REPORT_TER_INTER_CITES_CLICKED)
    }

    /**
     * A null language is passed as the label unchanged.
     */
    @JvmStatic
    fun trackLanguageChoice(language: String?) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BURGER_MENU, Action.Select, language)
    }

    /**
     * Overload taking a category and a label, with the action fixed to the burger menu action.
     */
    @JvmStatic
    fun trackEventBurgerMenu(trackingAnalyticsCategory: Category, label: Label) {
        AnalyticsTracker.trackAction(trackingAnalyticsCategory, Action.EVENT_ACTION_BURGER_MENU, label)
    }
}
