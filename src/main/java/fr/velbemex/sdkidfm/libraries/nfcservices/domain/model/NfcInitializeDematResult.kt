package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc dematerialization initialization result
 */
sealed class NfcInitializeDematResult {
    /**
     * Success
     *  @property success
     */
    data class Success(val success: NfcInitializeDemat) : NfcInitializeDematResult()

    /**
     * Error
     * @property error
     */
    data class Error(val error: NfcError) : NfcInitializeDematResult()
}
