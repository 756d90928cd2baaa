package com.quavinia.sdknfccommon.core.domain.calypso

class NfcSaveCalypsoSerialNumberUseCase(
        private val nfcCalypsoRepository: NfcCalypsoRepository
) {
    /**
     * Delegates directly; no validation of the serial number happens here.
     */
    fun execute(calypsoSerialNumber: String) = nfcCalypsoRepository.saveCalypsoSerialNumber(calypsoSerialNumber)
}
