package fr.velbemex.sdkidfm.datas.sav.validation.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Model describes retrieve refund {@link RefundableProduct} response possibility.
 * Possibility are:
 * <ul>
 * <li> SUCCESS with its list of {@link RefundableProduct}.
 * <li> ERROR with its {@link Failure}
 * </ul>
 * */
sealed class RefundableProductResponse {
    data class Success(val refundableProductList: List<RefundableProduct>) :
        RefundableProductResponse()
    /**
     * Both failure and message may be null here, unlike the start operation error, so consumers
     * must handle an error that carries neither.
     */
    data class Error(val failure: Failure?, val message: String?) : RefundableProductResponse()
}
