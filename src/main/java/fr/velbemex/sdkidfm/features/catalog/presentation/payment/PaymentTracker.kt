package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class PaymentTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    /**
     * Read once when the tracker is built. Later changes in the repository are not seen here.
     */
    private var selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    private fun getCategoryForFeature(): TrackingCategory {
        return when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingCategory.Demat
            NfcSelectedFeature.Topup -> TrackingCategory.Topup
            // A feature must be selected before any event is tracked; None is rejected with an
            // exception.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
    }

    fun trackEventOfferPaymentFailure() {
        trackingRepository.trackEvent(
            trackingCategory = getCategoryForFeature(),
            trackingAction = TrackingAction.CatalogAction.Purchase,
            trackingLabel = TrackingLabel.CatalogLabel.OfferPaymentFailure
        )
    }

    /**
     * Sends the screen view for the selected feature and returns the name it sent. It throws for
     * None, like the event helper.
     */
    fun trackScreen(): TrackingScreenName = when (selectedFeature) {
        NfcSelectedFeature.Demat -> {
            TrackingScreenName.NfcIdfmDematScreenName.Payment.also {
                trackingRepository.trackScreenView(it)
            }
        }
        NfcSelectedFeature.Topup -> {
            TrackingScreenName.NfcIdfmTopupScreenName.Payment.also {
                trackingRepository.trackScreenView(it)
            }
        }
        NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }
}
