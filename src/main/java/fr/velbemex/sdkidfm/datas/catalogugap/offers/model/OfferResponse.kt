package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Either the offer contracts or the SDK failure with an optional message.
 */
sealed class OfferResponse {
    data class Success(val contracts: List<Contract>) : OfferResponse()
    data class Error(val failure: Failure, val message: String?) : OfferResponse()
}
