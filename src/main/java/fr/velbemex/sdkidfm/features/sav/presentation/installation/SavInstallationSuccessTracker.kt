package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Tracking for the installation success screen.
 */
class SavInstallationSuccessTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    /**
     * Shares the InstallationProblem action with SavInstallationTracker; only the label tells the
     * two apart.
     */
    fun trackEventSavInstallationProblemSuccessBuy() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.InstallationProblem,
            TrackingLabel.SavLabel.InstallationProblemSuccessBuy
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblemSuccess)
    }
}
