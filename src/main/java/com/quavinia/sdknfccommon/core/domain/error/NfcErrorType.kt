package com.quavinia.sdknfccommon.core.domain.error

/**
 * Saved through NfcErrorRepository.saveErrorType and read back by NfcGetErrorTypeUseCase.
 */
enum class NfcErrorType {
    INSTALLATION, PURCHASE, VALIDATION, OTHER
}
