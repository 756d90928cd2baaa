package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * The constructor is internal, so instances come from injection inside this module.
 */
class ExplanationTracker @Inject internal constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() = trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.Explanation)

    /**
     * Logged when the user taps validate, just before leaving for the connection screen.
     */
    fun trackEventExplanationUnderstood() = trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.Intro,
            TrackingLabel.NavigoConnectLabel.Understood
    )
}
