package fr.velbemex.sdkidfm.features.install.presentation.demat.loading

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class LoadingTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Records one screen view per call; the activity calls it on every onCreate.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.IntroConfigurationSansContact)
    }
}
