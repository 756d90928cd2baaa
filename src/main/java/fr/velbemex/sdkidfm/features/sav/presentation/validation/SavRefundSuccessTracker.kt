package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class SavRefundSuccessTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Reports the same Refund screen name as SavRefundTracker.trackScreen.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.Refund)
    }
}
