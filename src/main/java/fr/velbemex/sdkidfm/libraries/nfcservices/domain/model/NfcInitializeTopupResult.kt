package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc topup initialization result
 */
sealed class NfcInitializeTopupResult {
    /**
     * Success
     * @property success
     */
    data class Success(val success: NfcInitializeTopup) : NfcInitializeTopupResult()

    /**
     * Error
     * @property error
     */
    data class Error(val error: NfcError) : NfcInitializeTopupResult()
}
