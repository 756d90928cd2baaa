package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class OnBoardingTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * Called from onCreate, so a view is logged on each activity creation, recreation included.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.IntroInstallation)
    }
}
