package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc topup initialization result
 */
sealed class NfcInitializeTopup {
    /**
     * Nfc topup initialization done
     */
    object InitializationDone : NfcInitializeTopup()

    /**
     * Nfc topup initialization in progress
     */
    object InitializationInProgress : NfcInitializeTopup()
}
