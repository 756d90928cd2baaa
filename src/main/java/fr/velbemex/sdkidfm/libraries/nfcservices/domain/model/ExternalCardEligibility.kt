package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Represents possible results for external card eligibility check
 *
 */
sealed class ExternalCardEligibility {
    object Eligible : ExternalCardEligibility()
    object NotEligible : ExternalCardEligibility()
    /**
     * Wraps an NfcError, unlike NotEligible, which carries no error.
     */
    data class Error(val error: NfcError) : ExternalCardEligibility()
}
