package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult

/**
 * Demat and topup initialization are separate calls, each returning its own result type.
 */
interface NfcInitializationRepository {
    suspend fun initializeDemat(): NfcInitializeDematResult

    suspend fun initializeTopup(): NfcInitializeTopupResult
}
