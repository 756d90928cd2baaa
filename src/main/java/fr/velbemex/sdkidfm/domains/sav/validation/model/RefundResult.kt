package fr.velbemex.sdkidfm.domains.sav.validation.model

sealed class RefundResult {
    data class Success(val operationId: String) : RefundResult()
    data class Error(val refundResultError: RefundResultError) : RefundResult()

    /**
     * Closed set of failure causes, so a when over them needs no else.
     */
    sealed class RefundResultError {
        object NoConnection : RefundResultError()
        object MissingReadPhonePermission : RefundResultError()
        object Unknown : RefundResultError()
    }
}
