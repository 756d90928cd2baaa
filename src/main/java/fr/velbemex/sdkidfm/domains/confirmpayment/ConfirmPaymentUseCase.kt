package fr.velbemex.sdkidfm.domains.confirmpayment

import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import javax.inject.Inject

/**
 * Interactor in charge of the payment confirmation service call.
 */
class ConfirmPaymentUseCase @Inject constructor(
    private val confirmPaymentRepository: ConfirmPaymentRepository
) {

    /**
     * Pure delegation: the token is passed through unchanged and the repository's result returned
     * as is.
     */
    suspend fun confirm(confirmationToken: String): ConfirmPaymentResult =
        confirmPaymentRepository.confirm(confirmationToken)
}
