package fr.velbemex.sdkidfm.domains.catalog.repository

import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult

interface ConfirmPaymentRepository {
    /**
     * The result carries either the purchase operation or one of the ConfirmPaymentResultError
     * cases.
     */
    suspend fun confirm(confirmationToken: String): ConfirmPaymentResult
}
