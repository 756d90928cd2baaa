package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

import kotlin.jvm.JvmStatic

object CheckVersionUpgradeAnalyticsTracker {

    /**
     * Forced and recommended upgrades differ only by category. The upgrade click label is used
     * with both, while the "later" label appears only with the recommended category.
     */
    @JvmStatic
    fun trackCheckVersionMustUpgradeButtonClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CHECK_VERSION_FORCED, Action.EVENT_ACTION_CHECK_VERSION_UPGRADE_CLIC, Label.EVENT_LABEL_CHECK_VERSION_UPGRADE)
    }

    /**
     * Display events carry no label.
     */
    @JvmStatic
    fun trackCheckVersionRecommendedPopupDisplayed() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CHECK_VERSION_RECOMMENDED, Action.EVENT_ACTION_CHECK_VERSION_UPGRADE_DISPLAY)
    }

    @JvmStatic
    fun trackCheckVersionShouldUpgradeButtonClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CHECK_VERSION_RECOMMENDED, Action.EVENT_ACTION_CHECK_VERSION_UPGRADE_CLIC, Label.EVENT_LABEL_CHECK_VERSION_UPGRADE)
    }

    @JvmStatic
    fun trackCheckVersionUpgradeLaterButtonClicked() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CHECK_VERSION_RECOMMENDED, Action.EVENT_ACTION_CHECK_VERSION_UPGRADE_CLIC, Label.EVENT_LABEL_CHECK_VERSION_UPGRADE_LATER)
    }

    @JvmStatic
    fun trackCheckVersionUpgradePopupDisplayed() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CHECK_VERSION_FORCED, Action.EVENT_ACTION_CHECK_VERSION_UPGRADE_DISPLAY)
    }
}
