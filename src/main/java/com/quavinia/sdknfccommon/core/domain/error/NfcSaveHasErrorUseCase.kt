package com.quavinia.sdknfccommon.core.domain.error

class NfcSaveHasErrorUseCase(
    private val nfcErrorRepository: NfcErrorRepository
) {

    /**
     * Passing false clears the flag but leaves the saved error type unchanged.
     */
    fun execute(hasThrownError: Boolean) {
        nfcErrorRepository.saveHasError(hasThrownError)
    }
}
