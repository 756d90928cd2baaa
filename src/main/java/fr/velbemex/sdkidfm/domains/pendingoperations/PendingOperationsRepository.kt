package fr.velbemex.sdkidfm.domains.pendingoperations

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Pending operations repository.
 */
interface PendingOperationsRepository {

    /**
     * Retrieves pending operations
     */
    suspend fun pendingOperations(nfcSelectedFeature: NfcSelectedFeature, tag: Tag?): PendingOperationsResult
}
