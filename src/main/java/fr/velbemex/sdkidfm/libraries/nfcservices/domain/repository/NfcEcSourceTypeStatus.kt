package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

/**
 * Sealed, so a when over these three objects needs no else branch.
 */
sealed class NfcEcSourceTypeStatus {
    object Initialized : NfcEcSourceTypeStatus()
    object NotInitialized : NfcEcSourceTypeStatus()
    object Error : NfcEcSourceTypeStatus()
}
