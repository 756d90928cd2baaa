package com.velbemex.mmter.ui.refund

enum class ProofRemoteError(val errorCode: String) {

    COMMAND_UNKNOWN("COMMANDE_INEXISTANTE"),
    PROOF_DOWNLOAD_FAILED("ERREUR_DE_GENERATION_DE_JUSTIFICATIF");

    companion object {

        /**
         * Codes are matched exactly. Any unmatched code maps to PROOF_DOWNLOAD_FAILED, so this
         * never returns null.
         */
        fun from(errorCode: String) = values().firstOrNull { it.errorCode == errorCode }
            ?: PROOF_DOWNLOAD_FAILED
    }
}
