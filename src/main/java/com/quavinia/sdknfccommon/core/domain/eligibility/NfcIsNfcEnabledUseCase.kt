package com.quavinia.sdknfccommon.core.domain.eligibility

class NfcIsNfcEnabledUseCase(
    private val nfcEligibilityRepository: NfcEligibilityRepository
) {
    /**
     * Delegates straight to the repository on every call, and nothing is cached here.
     */
    fun execute(): Boolean {
        return nfcEligibilityRepository.isNfcEnabled()
    }
}
