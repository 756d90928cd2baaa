package fr.velbemex.sdkidfm.domains.confirmpayment.model

/**
 * operationId defaults to null, so PurchaseOperation() with no arguments is valid.
 */
data class PurchaseOperation(
    val operationId: String? = null
)
