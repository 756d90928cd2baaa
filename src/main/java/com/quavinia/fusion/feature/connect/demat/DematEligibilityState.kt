package com.quavinia.fusion.feature.connect.demat

import android.view.View
import com.quavinia.fusion.api.model.DematStateTypes
import com.quavinia.fusion.feature.connect.model.DematCard

enum class DematEligibilityState {
    DISABLE_PAGE,
    SHOW_CARDS,
    SHOW_DEMAT_FLOW,
    SHOW_PURCHASE_CARDS;

    companion object {

        fun dematEligibilityViewVisibility(
            dematState: DematStateTypes,
            dematCardList: List<DematCard>?
        ): Int {
            val userHasCards = !dematCardList.isNullOrEmpty()
            // && binds tighter than ||: AVAILABLE is always visible, SUBSCRIBED only without
            // cards. A null list counts as no cards.
            return if (dematState == DematStateTypes.AVAILABLE || dematState == DematStateTypes.SUBSCRIBED && !userHasCards) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        fun getDematEligibilityState(
                dematState: DematStateTypes,
                dematCardList: List<DematCard>?
        ): DematEligibilityState {
            val userHasCards = !dematCardList.isNullOrEmpty()
            // Branch order matters. AVAILABLE with cards is caught first. Any state other than
            // AVAILABLE or SUBSCRIBED ends in DISABLE_PAGE.
            return when {
                dematState == DematStateTypes.AVAILABLE && userHasCards ->
                    SHOW_DEMAT_FLOW
                (dematState == DematStateTypes.AVAILABLE || dematState == DematStateTypes.SUBSCRIBED)
                        && !userHasCards ->
                    SHOW_PURCHASE_CARDS
                dematState == DematStateTypes.SUBSCRIBED && userHasCards ->
                    SHOW_CARDS
                else ->
                    DISABLE_PAGE
            }
        }
    }
}
