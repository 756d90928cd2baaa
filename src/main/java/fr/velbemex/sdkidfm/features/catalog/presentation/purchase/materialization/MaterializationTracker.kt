package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class MaterializationTracker @Inject constructor(private val trackingRepository: TrackingRepository,
                                                 nfcSelectedFeatureRepository: NfcSelectedFeatureRepository) {

    fun trackECommerce(price: Double, quantity: Long, name: String){
        // The last argument is true only when the selected feature is Demat.
        trackingRepository.trackECommerce(price, quantity, name,  selectedFeature == NfcSelectedFeature.Demat)
    }

    /**
     * Records the screen view and returns the name it recorded.
     */
    fun trackScreenMaterialization(): TrackingScreenName{
        return when(selectedFeature) {
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.Materialization.also { trackingRepository.trackScreenView(it) }
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.Materialization.also { trackingRepository.trackScreenView(it) }
            // None is rejected, so callers must only track this screen once Topup or Demat is
            // chosen.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
    }

    fun trackScreenPaymentSuccess(): TrackingScreenName {
        return when(selectedFeature) {
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.PaymentSuccess.also { trackingRepository.trackScreenView(it) }
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.PaymentSuccess.also { trackingRepository.trackScreenView(it) }
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }

    }
    /**
     * Read once when the tracker is built; later changes in the repository are not seen by this
     * instance.
     */
    private var selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

}
