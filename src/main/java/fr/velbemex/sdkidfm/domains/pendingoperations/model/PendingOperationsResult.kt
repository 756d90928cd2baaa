package fr.velbemex.sdkidfm.domains.pendingoperations.model

import fr.velbemex.sdkidfm.domains.catalog.model.PendingOperations

/**
 * Sealed, so callers must handle both success and failure.
 */
sealed class PendingOperationsResult {

    data class Success(val pendingOperations: PendingOperations) : PendingOperationsResult()

    data class Failure(val error: PendingOperationsError) : PendingOperationsResult()
}
