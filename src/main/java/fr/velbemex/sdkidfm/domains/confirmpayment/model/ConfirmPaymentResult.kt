package fr.velbemex.sdkidfm.domains.confirmpayment.model

sealed class ConfirmPaymentResult {
    data class Success(val purchaseOperation: PurchaseOperation) : ConfirmPaymentResult()
    data class Error(val confirmPaymentResultError: ConfirmPaymentResultError) : ConfirmPaymentResult()

    /**
     * Closed set of failure reasons, so a when over it needs no else branch.
     */
    sealed class ConfirmPaymentResultError {
        object NoConnection : ConfirmPaymentResultError()
        object MissingReadPhonePermission : ConfirmPaymentResultError()
        object Unknown : ConfirmPaymentResultError()
        object NoResponse : ConfirmPaymentResultError()
    }
}
