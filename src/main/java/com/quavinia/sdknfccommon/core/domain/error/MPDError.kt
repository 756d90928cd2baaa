package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdknfccommon.core.domain.error.exception.OrderException
import com.quavinia.sdknfccommon.core.getMpdErrorDetails
import retrofit2.HttpException

class MPDError(
    val errorCode: String,
    val errorMessage: String = "",
) : Error {
    companion object {
        /**
         * Parsed body details take priority. Otherwise the HTTP status becomes the code: a 404
         * response gives errorCode "404".
         */
        fun HttpException.toMPDError(): MPDError {
            val mpdErrorDetails = getMpdErrorDetails()
            val errorCode = mpdErrorDetails?.errorCode ?: code().toString()
            val errorMessage = mpdErrorDetails?.errorMessage ?: message()
            return MPDError(errorCode, errorMessage)
        }

        /**
         * The OrderException reason becomes the errorCode, and errorMessage stays empty.
         */
        fun OrderException.toMPDError(): MPDError =
            MPDError(
                reason ?: UNKNOWN_MPD_ERROR_REASON
            )

        val VERSION_UPGRADE_NEEDED = MPDError("22000")

        private val className by lazy { MPDError::class.java.simpleName }
    }

    override fun description(): String = "$className: $errorCode - $errorMessage"

    override fun cause(): String = description()

    /**
     * Only errorCode counts for equality, so VERSION_UPGRADE_NEEDED equals any MPDError with code
     * "22000".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (MPDError::class.java != other?.javaClass) return false

        other as MPDError

        return errorCode == other.errorCode
    }

    override fun hashCode(): Int {
        return errorCode.hashCode()
    }
}
