package com.velbemex.mmter.ui.common.tracking.helpers

enum class TrackingAnalyticsAction(val label: String) {

    EVENT_ACTION_PASSENGER_SELECTION("selection passager"),
    EVENT_ACTION_BACK_REFUND("retour devis"),
    EVENT_ACTION_CONFIRM_REFUND("Devis annulation"),
    EVENT_ACTION_BACK_HOME("retour à l'acceuil"),
    EVENT_ACTION_REFUND_ERROR_CONTACT("Erreur - contacter le service client"),

    /**
     * Shares CLIC_VALIDATION_PANIER with the pay-basket category and label, so editing that
     * constant changes all three.
     */
    EVENT_ACTION_PAY_BASKET(CLIC_VALIDATION_PANIER),
    EVENT_ACTION_DOWNLOAD_PROOF("Telecharger justificatif"),
    EVENT_PROOF_DOWNLOAD_SUCCESS("Succes telechargement justificatif"),

    EVENT_ACTION_START_NFC_INSTALLATION("clic - demarrer installation"),
    EVENT_ACTION_ENABLE_NFC("clic popin - activez le NFC TER")
}
