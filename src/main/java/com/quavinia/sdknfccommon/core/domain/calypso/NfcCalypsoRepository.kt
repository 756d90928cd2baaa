package com.quavinia.sdknfccommon.core.domain.calypso

interface NfcCalypsoRepository {
    fun saveCalypsoSerialNumber(calypsoSerialNumber: String)
    /**
     * Nullable, so callers must handle a missing serial number.
     */
    fun getCalypsoSerialNumber(): String?
}
