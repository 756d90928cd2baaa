package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.sdkcommon.core.error.Error

class LibBoxError(
    val errorCode: String,
    val errorMessage: String = "",
    val detailedErrorMessage: String = "",
) : Error {

    override fun description(): String = "$className: $errorCode - $errorMessage"

    override fun cause(): String = detailedErrorMessage

    /**
     * Any code in this list marks an incomplete configuration. Order is irrelevant, and the list
     * is rebuilt on every read.
     */
    val isIncompleteConfiguration
        get() = errorCode in listOf(
            "12-002",
            "12-007",
            "12-012",
            "12-020",
            "12-005",
            "12-021",
            "12-010",
            "12-001",
        )

    /**
     * Equality and hashCode use errorCode only, so errors that differ only in their messages
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (LibBoxError::class.java != other?.javaClass) return false

        other as LibBoxError

        return errorCode == other.errorCode
    }

    override fun hashCode(): Int {
        return errorCode.hashCode()
    }

    companion object {
        private val className by lazy { LibBoxError::class.java.simpleName }

        /**
         * A missing code falls back to "99-002", and missing messages get placeholder text.
         */
        fun TicketingException.toLibBoxError() = LibBoxError(
            errorDto.errorCode ?: "99-002",
            errorDto.errorMessage ?: "Empty error message from libbox...",
            errorDto.detailMessage ?: "Empty error message from libbox..."
        )
    }
}
