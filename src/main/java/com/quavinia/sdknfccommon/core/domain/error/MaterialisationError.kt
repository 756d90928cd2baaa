package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error

/**
 * There is no equals override, so these constants compare by identity, not by message.
 */
class MaterialisationError(
    val errorMessage: String
) : Error {
    companion object {
        val CANCELLATION = MaterialisationError("MATERIALISATION_KO_ANNULATION_OK")
        val CANCELLATION_FAILED = MaterialisationError("MATERIALISATION_KO_ANNULATION_KO")
        val CANCELLATION_UNKNOWN =
            MaterialisationError("MATERIALISATION_KO_ANNULATION_INCONNU")
        val CANCELLATION_NON_EXISTENT_TRANSACTION =
            MaterialisationError("MATERIALISATION_KO_ANNULATION_TRANSACTION_INEXISTANTE")
        /**
         * Uses the same reason text that MPDError uses for an OrderException with no reason.
         */
        val UNKNOWN_REASON = MaterialisationError(UNKNOWN_MPD_ERROR_REASON)

        private val className by lazy { MaterialisationError::class.java.simpleName }
    }

    override fun description(): String = "$className: $errorMessage"

    override fun cause(): String = description()
}
