package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error

/**
 * There is no equals override, so compare against the shared constants below by identity.
 */
class PaymentError(val errorMessage: String) : Error {

    companion object {
        private val className by lazy { PaymentError::class.java.simpleName }

        val PAYMENT_REFUSED = PaymentError("PAIEMENT_REFUSE")
        val PAYMENT_ABANDONED = PaymentError("PAIEMENT_ABANDONNE")
        val INCOHERENT_ORDER_STATUS = PaymentError("STATUT_COMMANDE_INCOHERENT")
        val INCOHERENT_PAYMENT_OPERATION_STATUS = PaymentError("STATUT_OPERATION_PAIEMENT_INCOHERENT")
        val UNKNOWN_REASON = PaymentError("Unknown : Reason is null")
    }

    override fun cause() = description()

    /**
     * Prefixes the class name, e.g. "PaymentError: PAIEMENT_REFUSE"; cause() returns the same
     * text.
     */
    override fun description() = "$className: $errorMessage"
}
