package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

/**
 * Pairs the SE and EC statuses; as a data class it compares by value.
 */
data class NfcSourceTypesStatus(
    val nfcSeSourceTypeStatus: NfcSeSourceTypeStatus,
    val nfcEcSourceTypeStatus: NfcEcSourceTypeStatus
)
