package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class SavInstallationFailureTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * One screen name covers both the eligibility and the installation-failure variants.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblemError)
    }

    /**
     * Both CTA variants send this same event, so it does not say which variant was shown.
     */
    fun trackEventSavInstallationProblemUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.InstallationProblem,
            TrackingLabel.SavLabel.InstallationProblemUnderstood
        )
    }
}
