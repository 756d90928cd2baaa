package com.quavinia.sdknfccommon.core.domain.agent

class NfcBindToAgentUseCase(
    private val nfcAgentRepository: NfcAgentRepository
) {
    /**
     * Returns the Completable unsubscribed, so the caller picks schedulers and subscribes.
     */
    fun execute() = nfcAgentRepository.bindToAgent()
}
