package com.quavinia.sdknfccommon.core.domain.error

class NfcSaveErrorTypeUseCase(
    private val nfcErrorRepository: NfcErrorRepository
) {

    /**
     * Does not set the has-error flag, which is saved separately by NfcSaveHasErrorUseCase.
     */
    fun execute(nfcErrorType: NfcErrorType) {
        nfcErrorRepository.saveErrorType(nfcErrorType)
    }
}
