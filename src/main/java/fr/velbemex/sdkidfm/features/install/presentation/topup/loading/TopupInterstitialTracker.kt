package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Reports the interstitial screen view to the tracking repository.
 */
class TopupInterstitialTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.Interstitial)
    }
}
