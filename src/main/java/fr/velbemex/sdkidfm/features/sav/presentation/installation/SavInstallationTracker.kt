package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Tracking for the installation problem screen.
 */
class SavInstallationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    /**
     * Uses the same category and action as the success screen's event, with the Understood label.
     */
    fun trackEventSavInstallationProblemUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.InstallationProblem,
            TrackingLabel.SavLabel.InstallationProblemUnderstood
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblem)
    }
}
