package com.velbemex.mmter.ui.common.tracking.helpers

enum class TrackingAnalyticsScreenName(val label: String) {

    /**
     * Each label is the exact text sent as screenName, so editing one changes the reported screen.
     */
    SCREEN_REFUND_TRAVELER_SELCETION("Remboursement TER - Selection passager"),
    SCREEN_REFUND_QUOTATION("Remboursement TER - Devis annulation"),
    SCREEN_REFUND_CONFIRMATION("Remboursement TER - Confirmation annulation"),
    SCREEN_REFUND_ERROR("Remboursement TER - Erreur survenue"),
    SCREEN_REFUND_ERROR_NOT_REFUNDABLE("Remboursement TER - Selection plus remboursable"),
    SCREEN_REFUND_ERROR_FAIL_REFUND("Remboursement TER - Echec remboursement"),

    SCREEN_PROOF_TRAVELER_SELECTION("Mes justificatifs TER - Selection passager"),

    SCREEN_ORDER_CONFIRMATION("Confirmation de commande"),
    NFC_TER_INSTALLATION_INTRO("NFC TER - installation intro"),
    NFC_TER_POP_IN_INSTALLATION("NFC TER - Pop in installation")
}
