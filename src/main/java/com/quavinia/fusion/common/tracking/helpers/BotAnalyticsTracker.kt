package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

import kotlin.jvm.JvmStatic

object BotAnalyticsTracker {

    @JvmStatic
    fun trackEventBotCancelled() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BOT, Action.EVENT_ACTION_BOT_CANCELLED)
    }

    /**
     * Opening is tracked under the shared Dashboard action and is told apart only by its label.
     */
    @JvmStatic
    fun trackEventBotOpened() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BOT, Action.Dashboard, Label.EVENT_LABEL_OPEN_BOT)
    }

    /**
     * label is a free string passed through as is.
     */
    @JvmStatic
    fun trackEventBotRedirection(label: String) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BOT, Action.EVENT_ACTION_BOT_REDIRECTED, label)
    }
}
