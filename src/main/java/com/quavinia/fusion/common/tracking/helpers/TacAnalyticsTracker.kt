package com.quavinia.fusion.common.tracking.helpers

import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

object TacAnalyticsTracker {

    /*
        COMPENSATION G30
     */
    @JvmStatic
    fun trackEventTacCompensationG30(){
        // All TAC events share this category. The action and label identify the compensation
        // request.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_TAC, Action.EVENT_ACTION_DELAY_ON_ARRIVAL , Label.EVENT_LABEL_REQUEST_COMPENSATION)
    }

    /*
        TRAVEL SERVICES
     */
    @JvmStatic
    fun trackActionDeeplinkTac(deeplinkLabel: Label){
        // The caller's label identifies which deeplink was opened.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_TAC, Action.EVENT_ACTION_DEEPLINK_OPENED , deeplinkLabel)
    }

}
