package com.velbemex.mmter.ui.refund.domain

import com.velbemex.mmter.data.remote.model.RefundQuotationResponse

import io.reactivex.Single

interface AskRefundQuotationUsecase {

    /**
     * Emits one quotation response or an error, never several values.
     */
    fun execute(
        idVoyage: String,
        idsTitres: String,
        reference: String,
        nom: String
    ): Single<RefundQuotationResponse>
}
