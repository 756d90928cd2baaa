package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Nfc dematerialization initialization  result
 */
sealed class NfcInitializeDemat {
    /**
     * Nfc dematerialization initialization done
     *  @property seSupportType
     */
    data class InitializationDone(val seSupportType: SeSupportType) : NfcInitializeDemat()

    /**
     * Nfc dematerialization initialization in progress
     */
    object InitializationInProgress : NfcInitializeDemat()

    /**
     * NFC partner agent not installed on device
     */
    object AgentNotInstalled : NfcInitializeDemat()

    /**
     * NFC partner agent is not up to date
     */
    object AgentNotUpToDate : NfcInitializeDemat()
}
