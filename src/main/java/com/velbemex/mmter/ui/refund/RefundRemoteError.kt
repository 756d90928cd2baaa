package com.velbemex.mmter.ui.refund

enum class RefundRemoteError(val errorCode: String) {

    TRAVEL_UNKNOWN("VOYAGE_INEXISTANT"),
    TITLE_UNKNOWN("TITRE_INEXISTANT"),
    TITLE_ALREADY_REFUNDED("TITRE_DEJA_REMBOURSE"),
    TITLE_NOT_REFUNDABLE_ANYMORE("TITRE_PLUS_REMBOURSABLE"),
    COMMAND_UNKNOWN("COMMANDE_INEXISTANTE"),
    EXTERNAL_ERROR("ERREUR_PARTENAIRE_EXTERNE"),
    REFUND_FAIL("REMBOURSEMENT_BANCAIRE_KO"),
    UNKNOWN_ERROR("UNKNOWN_ERROR");

    companion object {

        /**
         * Returns null for any code not listed here, so callers must handle the missing case.
         */
        fun from(errorCode: String) = values().firstOrNull { it.errorCode == errorCode }
    }
}
