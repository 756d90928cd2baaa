package com.velbemex.mmter.domain

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import io.reactivex.Single

class RetrieveDtoContainersUseCase(
    private val nfcCardRepository: NfcCardRepository,
    private val nfcAgentRepository: NfcAgentRepository,
    private val nfcGetAidUseCase: NfcGetAidUseCase,
    private val sessionManager: SessionManager
) {
    fun execute(): Single<NfcQuotation> {
        return if (nfcAgentRepository.isAgentBound()) {
            // The AID and correlation id are read while the chain is built, before any binding has
            // run.
            nfcCardRepository.getCardContentForQuotation(nfcGetAidUseCase.execute(), sessionManager.correlationId())
        } else {
            // The card read is subscribed only after binding completes. A binding error ends the
            // Single without reading the card.
            nfcAgentRepository.bindToAgent()
                .andThen(nfcCardRepository.getCardContentForQuotation(nfcGetAidUseCase.execute(), sessionManager.correlationId()))
        }
    }
}
