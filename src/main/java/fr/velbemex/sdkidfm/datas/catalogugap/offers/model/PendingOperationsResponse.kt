package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import fr.velbemex.sdkidfm.domains.catalog.model.OperationType
import fr.velbemex.sdkidfm.domains.catalog.model.PendingOperations

sealed class PendingOperationsResponse {
    data class Success(val pendingOperations: PendingOperations) : PendingOperationsResponse()
    data class Error(val failure: Failure, val message: String?) : PendingOperationsResponse()
}

/**
 * Unknown operation names fall back to ProcessInhibitionContractOperation instead of failing. A
 * null contentEnvironment stays null, and an empty list maps to an empty list.
 */
internal fun RetrievePendingOperationsResponse.toPendingOperation() = PendingOperations(
    operationId = this.operationId,
    pendingOperationTypeList = this.contentEnvironment?.map { opType -> OperationType.values().firstOrNull { it.name == opType } ?: OperationType.ProcessInhibitionContractOperation }
)
