package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Represents possible results for EC source type eligibility check
 *
 */
sealed class NfcEcSourceTypeEligibilityResult {
    /**
     * Action was successful
     */
    object Success : NfcEcSourceTypeEligibilityResult()

    /**
     * An error occurred
     */
    object Error : NfcEcSourceTypeEligibilityResult()
}
