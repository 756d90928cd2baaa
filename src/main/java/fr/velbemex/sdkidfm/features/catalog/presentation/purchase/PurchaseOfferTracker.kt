package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class PurchaseOfferTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    /**
     * Read once when the tracker is built, so a feature chosen later in the repository is not seen
     * by this instance.
     */
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    fun trackEventInterrogation() {
        trackingRepository.trackEvent(
            trackingCategory = selectedFeature.categoryForFeature(),
            trackingAction = TrackingAction.CatalogAction.Purchase,
            trackingLabel = TrackingLabel.CatalogLabel.Interrogation
        )
    }

    fun trackEventOfferCgu(offerTitle: String) {
        trackingRepository.trackEvent(
            trackingCategory = selectedFeature.categoryForFeature(),
            trackingAction = TrackingAction.CatalogAction.Purchase,
            trackingLabel = TrackingLabel.CatalogLabel.OfferCgu,
            trackingLabelVariable = offerTitle
        )
    }

    fun trackEventOfferValidate(quantity: String) {
        trackingRepository.trackEvent(
            trackingCategory = selectedFeature.categoryForFeature(),
            trackingAction = TrackingAction.CatalogAction.Purchase,
            trackingLabel = TrackingLabel.CatalogLabel.OfferValidate,
            trackingLabelVariable = quantity
        )
    }

    fun trackScreen(title: String): TrackingScreenName {
        val screenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.Offer
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.Offer
            // A screen view with no feature selected is treated as a caller error rather than
            // being sent under a default name.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }

        trackingRepository.trackScreenView(
            trackingScreenName = screenName,
            trackingScreenNameVariable = title
        )

        // The resolved screen name is returned so the caller can reuse it without deciding the
        // feature again.
        return screenName
    }

    /**
     * Shared by every event method, so with None selected each of them throws before anything is
     * sent.
     */
    private fun NfcSelectedFeature.categoryForFeature(): TrackingCategory = when (this) {
        NfcSelectedFeature.Demat -> TrackingCategory.Demat
        NfcSelectedFeature.Topup -> TrackingCategory.Topup
        NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $this")
    }
}
