package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Only Initialized carries a support type; NotInitialized has none to read.
 */
sealed class NfcStatus {
    object NotInitialized : NfcStatus()
    data class Initialized(val nfcSupportType: NfcSupportType) : NfcStatus()
}
