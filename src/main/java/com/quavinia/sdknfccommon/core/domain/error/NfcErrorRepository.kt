package com.quavinia.sdknfccommon.core.domain.error

/**
 * The error type and the has-error flag are stored through separate setters.
 */
interface NfcErrorRepository {
    val errorType: NfcErrorType
    fun hasError(): Boolean

    fun saveErrorType(nfcErrorType: NfcErrorType)
    fun saveHasError(hasError: Boolean)
}
