package com.quavinia.sdknfccommon.core.domain.container

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase

import io.reactivex.Completable

import timber.log.Timber

class NfcCheckContainerAvailabilityUseCase(
        private val nfcGetAidUseCase: NfcGetAidUseCase,
        private val nfcContainerRepository: NfcContainerRepository,
        private val nfcAgentRepository: NfcAgentRepository
) {
    fun execute(): Completable {
        // andThen subscribes to the container check only after binding completes, so a binding
        // error skips the check; the AID is read immediately.
        return nfcAgentRepository.bindToAgent()
                .andThen(nfcContainerRepository.checkContainerAvailability(nfcGetAidUseCase.execute()))
                .doOnComplete { Timber.d("checkContainerAvailability().doOnComplete called") }
    }
}
