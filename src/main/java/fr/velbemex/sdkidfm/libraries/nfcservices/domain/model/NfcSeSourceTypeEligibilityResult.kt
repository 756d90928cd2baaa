package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc eligibility information for a secure element based source type
 */
sealed class NfcSeSourceTypeEligibilityResult {
    /**
     * Customer is eligible
     */
    object Success : NfcSeSourceTypeEligibilityResult()

    /**
     * Customer is not eligible
     */
    object Error : NfcSeSourceTypeEligibilityResult()
}
