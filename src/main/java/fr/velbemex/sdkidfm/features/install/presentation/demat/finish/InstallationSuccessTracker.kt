package fr.velbemex.sdkidfm.features.install.presentation.demat.finish

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Keeps the screen and event identifiers for this screen in one place.
 */
class InstallationSuccessTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackEventSuccessInstallationBuy() {
        trackingRepository.trackEvent(TrackingCategory.Installation, TrackingAction.NfcIdfmAction.Buy)
    }

    /**
     * Reports the installation validation screen.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.InstallationValidation)
    }
}
