package com.velbemex.mmter.ui.common.tracking.helpers

enum class TrackingAnalyticsLabel(val label: String) {

    EVENT_LABEL_BACK_TO_TICKETS("Retour vers billets"),
    EVENT_LABEL_CLIC_VALIDATE("clic valider"),
    EVENT_LABEL_REFUND_ERROR_EXIT("clic croix"),
    EVENT_LABEL_CONFIRM_REFUND("confirmer annulation"),
    EVENT_LABEL_PAY_BASKET(CLIC_VALIDATION_PANIER),
    /**
     * Sent as the value under the free-ticket key, not as an eventLabel.
     */
    EVENT_LABEL_FREE_BASKET("0")
}
