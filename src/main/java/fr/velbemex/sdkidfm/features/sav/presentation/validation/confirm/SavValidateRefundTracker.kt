package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SavValidateRefundTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Runs on every onCreate, so a recreated activity logs the screen again.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.ValidateRefundAskQuestion)
    }
}
