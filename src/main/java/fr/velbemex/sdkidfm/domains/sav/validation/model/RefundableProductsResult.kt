package fr.velbemex.sdkidfm.domains.sav.validation.model

/**
 * Holds either the product list or exactly one RefundableProductError.
 */
sealed class RefundableProductsResult {
    data class Success(val list: List<RefundableProductEntity>) : RefundableProductsResult()
    data class Failure(val error: RefundableProductError) : RefundableProductsResult()
}
