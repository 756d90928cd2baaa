package com.quavinia.fusion.common.tracking.helpers

import android.content.Context

import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName

import kotlin.jvm.JvmStatic

object AccountAnalyticsTracker {

    @JvmStatic
    fun trackActionAccount(action: Action) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ACCOUNT, action)
    }

    @JvmStatic
    fun trackActionAccountEmailRedirection(accountEmailRedirectionLabel: Label) {
        // Always uses the account creation action; only the label varies.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ACCOUNT, Action.EVENT_ACTION_ACCOUNT_CREATION, accountEmailRedirectionLabel)
    }

    @JvmStatic
    fun trackActionDematCardsBuyClick() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BURGER_MENU, Action.EVENT_ACTION_CLICK_DEMAT_CARDS, Label.EVENT_LABEL_BUY_DEMAT_CARDS)
    }

    /**
     * Dimensions are written in this order: ConnectOrigin, then default user dimensions, then
     * caller dimensions. Each later write replaces an earlier value for the same key.
     */
    @JvmStatic
    fun trackPageConnect(context: Context, screenName: ScreenName, dimensions: Dimensions? = null) {
        val authPrefs = AuthSharedPreferences(context)
        val pageDimensions = Dimensions().apply { put(DimensionKey.ConnectOrigin, authPrefs.connectOrigin.label) }
        pageDimensions.putAll(MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
        // A null dimensions argument leaves the defaults untouched.
        dimensions?.run {
            forEach{ pageDimensions[it.key] = it.value}
        }
        AnalyticsTracker.trackPage(screenName, dimensions = pageDimensions)
    }
}
