package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category

import kotlin.jvm.JvmStatic

object HomeAnalyticsTracker {

    @JvmStatic
    fun trackBannerCardClick(bannerTitle: String) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BANNER, Action.EVENT_ACTION_BANNER_CARD_CLICK, bannerTitle)
    }
}
