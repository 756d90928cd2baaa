package com.quavinia.sdknfccommon.core.domain.error

class NfcHasErrorUseCase(
    private val nfcErrorRepository: NfcErrorRepository
) {
    /**
     * Reads only the flag, which is stored separately from the error type.
     */
    fun execute(): Boolean {
        return nfcErrorRepository.hasError()
    }
}
