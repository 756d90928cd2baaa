package com.quavinia.sdknfccommon.core.domain.error

class NfcGetErrorTypeUseCase(
    private val nfcErrorRepository: NfcErrorRepository
) {
    /**
     * Returns whatever type the repository holds, and no default is applied here.
     */
    fun execute(): NfcErrorType {
        return nfcErrorRepository.errorType
    }

}
