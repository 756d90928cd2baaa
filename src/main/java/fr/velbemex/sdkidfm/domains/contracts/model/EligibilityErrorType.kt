package fr.velbemex.sdkidfm.domains.contracts.model

enum class EligibilityErrorType {
    SE,
    EXTERNAL_CARD,
    UNKNOWN;

    companion object {
        /**
         * Builds one EligibilityError per value, in declaration order.
         */
        fun toNfcErrorList() = EligibilityErrorType.values().map { StartReadingError.EligibilityError(it) }
    }
}
