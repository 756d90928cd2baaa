package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import javax.inject.Inject

/**
 * Onboarding button events share the Common category and OnBoarding action; only the label tells
 * them apart.
 */
class SdkOnBoardingTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackEventCheckCompatibility() {
        trackingRepository.trackEvent(
            TrackingCategory.Common,
            TrackingAction.NfcIdfmAction.OnBoarding,
            TrackingLabel.NfcIdfmLabel.CheckCompatibility
        )
    }

    fun trackEventSdkExplanation() {
        trackingRepository.trackEvent(
            TrackingCategory.Common,
            TrackingAction.NfcIdfmAction.OnBoarding,
            TrackingLabel.NfcIdfmLabel.SdkExplanation
        )
    }
}
