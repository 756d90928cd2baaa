package com.velbemex.mmter.ui.finalization.models

import com.velbemex.mmter.ui.basket.SummaryTravelUi
import com.velbemex.mmter.ui.common.widget.OrderStatusView

/**
 * Sealed, so a when over ViewState is exhaustive only if it handles both PaymentResultUi and
 * PayementResultErrorUi.
 */
sealed class ViewState {
    data class PaymentResultUi(
        val title: String,
        val paymentStatusUi: PaymentStatusUi,
        val paymentOperationUi: PaymentOperationUi?,
        val travels: List<SummaryTravelUi>,
        val price: Double?,
        val hasNfc: Boolean,
        val containGroupOffer: Boolean,
        val ticketCount: Int,
        val isSuccess: Boolean
    ) : ViewState() {

        data class PaymentStatusUi(
            val orderStatus: OrderStatusView.OrderStatus,
            val email: String,
            val title: String,
            val description: String,
            val redirectionButtonText: String
        )

        /**
         * Only summary may be null; every transaction and trader field must be supplied as text.
         */
        data class PaymentOperationUi(
            val summary: String?,
            val transactionDate: String,
            val transactionNumber: String,
            val authorizationNumber: String,
            val transactionAmount: String,
            // Trader
            val traderId: String,
            val siretId: String,
            val department: String,
            val town: String,
            val complaint: String
        )
    }

    /**
     * Reuses PaymentStatusUi from the success state, so one status rendering path can serve either
     * state.
     */
    data class PayementResultErrorUi(
        val title: String,
        val paymentStatusUi: PaymentResultUi.PaymentStatusUi,
        val ticketCount: Int
    ) : ViewState()
}
