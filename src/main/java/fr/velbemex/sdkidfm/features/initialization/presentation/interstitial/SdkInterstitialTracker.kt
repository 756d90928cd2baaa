package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SdkInterstitialTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Sends one interstitial screen view per call. The activity calls it on every onCreate.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.Interstitial)
    }

}
