package fr.velbemex.sdkidfm.features.sav.presentation.topup

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class TopUpPendingOperationResultTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Accepts only top-up screen names and passes them unchanged to the repository.
     */
    fun trackScreen(screenName: TrackingScreenName.NfcIdfmTopupScreenName) {
        trackingRepository.trackScreenView(screenName)
    }
}
