package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Error code for eligibility (thrown by UGAP Sdk)
 *
 */
enum class EligibilityErrorType {
    SE, ROOTED_DEVICE, BLACKLISTED_DEVICE, MNO, UNKNOWN;

    companion object {
        /**
         * Builds one EligibilityError per enum value, in declaration order.
         */
        fun toNfcErrorList(): List<NfcError.EligibilityError> = values().map {
            NfcError.EligibilityError(it)
        }
    }
}
