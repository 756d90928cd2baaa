package com.quavinia.sdknfccommon.core.domain.agent

class NfcIsAgentBoundUseCase(
    private val nfcAgentRepository: NfcAgentRepository
) {
    /**
     * Synchronous, unlike bind and check; no scheduler is applied here.
     */
    fun execute() = nfcAgentRepository.isAgentBound()
}
