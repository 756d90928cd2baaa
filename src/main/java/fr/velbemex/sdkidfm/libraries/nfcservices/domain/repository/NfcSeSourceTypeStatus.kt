package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType

sealed class NfcSeSourceTypeStatus {
    /**
     * Only Initialized carries data, the support type; every other status is a singleton object.
     */
    data class Initialized(val seSupportType: SeSupportType) : NfcSeSourceTypeStatus()
    object NotInitialized : NfcSeSourceTypeStatus()
    object NotEligible : NfcSeSourceTypeStatus()
    object MissingPermission : NfcSeSourceTypeStatus()
    object Error : NfcSeSourceTypeStatus()
}
