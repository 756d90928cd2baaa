package com.quavinia.sdknfccommon.core.domain.calypso

class NfcGetCalypsoSerialNumberUseCase(
        private val nfcCalypsoRepository: NfcCalypsoRepository
) {
    /**
     * Passes the repository result through unchanged, null included.
     */
    fun execute(): String? = nfcCalypsoRepository.getCalypsoSerialNumber()
}
