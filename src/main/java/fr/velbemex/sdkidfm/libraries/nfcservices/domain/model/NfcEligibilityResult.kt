package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Represents possible results for eligibility check
 *
 */
sealed class NfcEligibilityResult {
    /**
     * Action was successful
     *
     * @param [seEligibility] The component eligibility
     * @param [externalCardEligibility] The external card eligibility
     */
    data class Success(val seEligibility: SeEligibility? = null, val externalCardEligibility: ExternalCardEligibility? = null) :
        NfcEligibilityResult()

    /**
     * An error occurred
     *
     * @param [error] The error
     */
    data class Error(val error: NfcError) : NfcEligibilityResult()
}
