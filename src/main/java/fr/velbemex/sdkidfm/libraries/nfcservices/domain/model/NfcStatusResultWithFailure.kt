package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Unlike NfcStatusResult, both cases carry plain strings, not typed statuses or errors.
 */
sealed class NfcStatusResultWithFailure {
    data class Success(val status: String) : NfcStatusResultWithFailure()
    data class Error(val failure: String) : NfcStatusResultWithFailure()
}
