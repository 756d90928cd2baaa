package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject

class MockSisPurchaseOfferRepository @Inject constructor(
    private val settingsRepository: SettingsRepository
) : PurchaseOfferRepository {

    /**
     * Returns the configured outcome. With no settings or no chosen result, the call falls back to
     * SUCCESS_URL.
     */
    override suspend fun purchase(purchaseOffer: PurchaseOffer, calypsoId: String): PurchaseOfferResult {
        return settingsRepository.nfcSettings()?.purchaseOfferResult?.value
            ?: MockPurchaseOfferResult.SUCCESS_URL.value
    }

    enum class MockPurchaseOfferResult(val value: PurchaseOfferResult) {
        /**
         * FAILURE_URL is still a Success result. Only the returned URL differs from SUCCESS_URL,
         * which points at a page bundled in the app assets.
         */
        SUCCESS_URL(PurchaseOfferResult.Success("file:///android_asset/index.html")),
        FAILURE_URL(PurchaseOfferResult.Success("https://mock.it/failure")),
        NO_CONNECTION(PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)),
        NO_RESPONSE(PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoResponse))
    }
}
