package com.quavinia.sdknfccommon.core.domain.card

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase

import io.reactivex.Single

class NfcGetCardInfoUseCase(
        private val nfcGetAidUseCase: NfcGetAidUseCase,
        private val nfcCardRepository: NfcCardRepository
) {
    /**
     * The AID lookup happens at call time, as in the other card use cases.
     */
    fun execute(): Single<NfcCardInfo> = nfcCardRepository.getCardInfo(nfcGetAidUseCase.execute())
}
