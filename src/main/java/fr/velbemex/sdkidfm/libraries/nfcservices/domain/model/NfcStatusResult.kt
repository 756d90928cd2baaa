package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcStatusResult {
    /**
     * Success holds two separate statuses: one for the SE and one for the external card.
     */
    data class Success(val seStatus: NfcStatus, val externalCardStatus: NfcStatus) : NfcStatusResult()
    data class Error(val error: NfcError) : NfcStatusResult()
}
