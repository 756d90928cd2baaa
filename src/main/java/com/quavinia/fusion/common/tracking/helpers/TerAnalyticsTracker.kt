package com.quavinia.fusion.common.tracking.helpers

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.Affiliation
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName

object TerAnalyticsTracker {

    @JvmStatic
    fun trackActionProofTERButton () {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_PROOF_TER, Action.EVENT_ACTION_PROOF_TER_OPENED)
    }

    fun trackPageProofTERButton () {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_PROOF_TER, Action.EVENT_ACTION_SHOW_PROOF_TER_BUTTON)
    }

    @JvmStatic
    fun trackActionRefundTERButton () {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_REFUND_TER, Action.EVENT_ACTION_REFUND_TER_OPENED)
    }

    /**
     * Only the id, price and region vary. The two 0.0 amounts, quantity 1 and the TER label are
     * fixed. transactionId may be null.
     */
    @JvmStatic
    fun trackTransaction(transactionId: String?, price: Double, region: String) {
        AnalyticsTracker.trackTransaction(
            Affiliation.TER,
            transactionId,
            Category.TER,
            price,
            0.0,
            0.0,
            1,
            Category.TER.label,
            region
        )
    }

    /**
     * The page is tracked with the default user dimensions and a null second argument.
     */
    fun trackPageRefundTERButton (context: Context, screenName: ScreenName) {
        AnalyticsTracker.trackPage(screenName, null, MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
    }

}
