package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domains.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject

class MockSisConfirmPaymentRepository @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ConfirmPaymentRepository {

    /**
     * Returns the configured outcome. With no settings or no chosen result, the call succeeds with
     * the fixed operation id "mockId".
     */
    override suspend fun confirm(confirmationToken: String): ConfirmPaymentResult {
        return settingsRepository.nfcSettings()?.confirmPaymentResult?.value
            ?: MockConfirmPaymentResult.SUCCESS.value
    }

    /**
     * These are the outcomes that settings can pick, each wrapping a ready-made
     * ConfirmPaymentResult.
     */
    enum class MockConfirmPaymentResult(val value: ConfirmPaymentResult) {
        SUCCESS(ConfirmPaymentResult.Success(PurchaseOperation("mockId"))),
        NO_CONNECTION(ConfirmPaymentResult.Error(ConfirmPaymentResult.ConfirmPaymentResultError.NoConnection)),
        NO_RESPONSE(ConfirmPaymentResult.Error(ConfirmPaymentResult.ConfirmPaymentResultError.NoResponse))
    }
}
