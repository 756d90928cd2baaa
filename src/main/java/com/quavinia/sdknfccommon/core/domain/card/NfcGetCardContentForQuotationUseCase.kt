package com.quavinia.sdknfccommon.core.domain.card

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase

import io.reactivex.Single

class NfcGetCardContentForQuotationUseCase(
        private val nfcGetAidUseCase: NfcGetAidUseCase,
        private val nfcCardRepository: NfcCardRepository
) {
    /**
     * The AID is read when execute is called, not on subscription; correlationId is forwarded
     * unchanged.
     */
    fun execute(correlationId: String): Single<NfcQuotation> =
            nfcCardRepository.getCardContentForQuotation(
                    nfcGetAidUseCase.execute(),
                    correlationId
            )
}
