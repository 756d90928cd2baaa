package com.velbemex.mmter.ui.common.tracking.helpers

enum class TrackingAnalyticsCategory(val label: String) {

    EVENT_CATEGORY_REFUND_TER("Remboursement TER"),
    EVENT_CATEGORY_PROOF_TER("Justificatif TER"),
    /**
     * Same string as the pay-basket action and label.
     */
    EVENT_CATEGORY_PAY_BASKET(CLIC_VALIDATION_PANIER),
    EVENT_CATEGORY_NFC_INSTALLATION("NFC TER installation")
}
