package fr.velbemex.sdkidfm.domains.sav.validation.model

/**
 * Success carries no data; Failure wraps a single StartOperationRefundError.
 */
sealed class StartOperationRefundResult {
    object Success : StartOperationRefundResult()
    data class Failure(val error: StartOperationRefundError) : StartOperationRefundResult()
}
