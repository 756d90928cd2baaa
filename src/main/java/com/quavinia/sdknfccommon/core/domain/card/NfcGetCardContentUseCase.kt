package com.quavinia.sdknfccommon.core.domain.card

import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase

import io.reactivex.Single

class NfcGetCardContentUseCase(
        private val nfcGetAidUseCase: NfcGetAidUseCase,
        private val nfcCardRepository: NfcCardRepository
) {
    /**
     * The AID is read eagerly at call time, before any subscription.
     */
    fun execute(): Single<NfcTicketingSupport> = nfcCardRepository.getCardContent(nfcGetAidUseCase.execute())
}
