package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

interface NfcSourceTypeStatusRepository {
    suspend fun statusSe(): NfcSeSourceTypeStatus

    suspend fun statusEc(): NfcEcSourceTypeStatus

    /**
     * statusAll returns the SE and EC statuses together in one NfcSourceTypesStatus.
     */
    suspend fun statusAll(): NfcSourceTypesStatus
}
