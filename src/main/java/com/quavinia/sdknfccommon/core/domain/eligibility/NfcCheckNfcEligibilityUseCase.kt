package com.quavinia.sdknfccommon.core.domain.eligibility

import io.reactivex.Single

class NfcCheckNfcEligibilityUseCase(
    private val nfcEligibilityRepository: NfcEligibilityRepository
) {

    /**
     * Returns the repository's Single as it is, with no mapping or scheduling added.
     */
    fun execute(): Single<String> {
        return nfcEligibilityRepository.checkNfcEligibility()
    }
}
