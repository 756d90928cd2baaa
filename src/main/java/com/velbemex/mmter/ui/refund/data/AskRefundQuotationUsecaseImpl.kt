package com.velbemex.mmter.ui.refund.data

import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Passes the arguments to the repository unchanged, so callers get the repository's own Single
 * with no mapping or retry added.
 */
class AskRefundQuotationUsecaseImpl @Inject constructor(
    private val orderRepository: OrderRepositoryV2
) : AskRefundQuotationUsecase {

    override fun execute(idVoyage: String, idsTitres: String, reference: String, nom: String): Single<RefundQuotationResponse> {
        return orderRepository
            .refundQuotation(idVoyage, idsTitres, reference, nom)
    }
}
