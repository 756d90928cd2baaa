package fr.velbemex.sdkidfm.features.connect.presentation.register

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends analytics for the register screen through the injected TrackingRepository.
 */
class RegisterTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Records the take-photo action as an event in the NavigoConnect category with the Register
     * action.
     */
    fun trackEventRegisterTakePhoto() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.Register,
            TrackingLabel.NavigoConnectLabel.TakePhoto
        )
    }

    /**
     * Records a view of the register screen.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.Register)
    }
}
