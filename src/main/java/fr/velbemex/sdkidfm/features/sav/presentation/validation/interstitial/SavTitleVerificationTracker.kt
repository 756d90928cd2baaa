package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SavTitleVerificationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * The activity calls this on every onCreate, so a recreated screen is tracked again.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.VerificationSupport)
    }
}
