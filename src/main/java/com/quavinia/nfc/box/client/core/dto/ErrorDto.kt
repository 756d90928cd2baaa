package com.quavinia.nfc.box.client.core.dto

import com.quavinia.nfc.transverse.exception.INormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

open class ErrorDto(
        var errorCode: String?,
        var errorMessage: String?,
        var detailMessage: String? = "") {

    /**
     * Only the interface is known here, so the detail is always empty.
     */
    constructor(normalizedException: INormalizedException) :
            this(normalizedException.code, normalizedException.message, "")

    /**
     * The detail is the cause's message, which is null when there is no cause.
     */
    constructor(normalizedException: NormalizedException) :
            this(normalizedException.code, normalizedException.message, normalizedException.cause?.message)

    /**
     * Only the code is kept; the message and detail are empty strings, not null.
     */
    constructor(normalizedExceptionCode: NormalizedExceptionCode) :
            this(normalizedExceptionCode.code, "", "")

    constructor(errorDto: ErrorDto) :
            this(errorDto.errorCode, errorDto.errorMessage, errorDto.detailMessage)

    /**
     * Appends in place and returns this. A null detail counts as empty. For example, "a" plus "b"
     * gives "a b", and null plus "b" gives "b".
     */
    fun addDetailMessage(message: String?): ErrorDto {
        this.detailMessage = "${this.detailMessage.orEmpty()} $message"
        this.detailMessage = this.detailMessage?.trim()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDto) return false

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (detailMessage != other.detailMessage) return false

        return true
    }

    /**
     * Uses the same three fields as equals. The fields are mutable, so the hash changes if any
     * field changes after the object is stored in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (detailMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorDto(errorCode=$errorCode, errorMessage=$errorMessage, detailMessage=$detailMessage)"
    }
}
