package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure

interface NfcStatusRepository {
    suspend fun status(): NfcStatusResult

    /**
     * Returns a different result type from status(), so the two results are not interchangeable.
     */
    suspend fun ugapStatus(): NfcStatusResultWithFailure
}
