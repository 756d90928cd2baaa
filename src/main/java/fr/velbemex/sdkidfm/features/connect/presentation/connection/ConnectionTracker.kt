package fr.velbemex.sdkidfm.features.connect.presentation.connection

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Each method sends one fixed tracking call. Callers choose which event or screen to record.
 */
class ConnectionTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /* EVENTS */

    fun trackEventConnection() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.NavigoConnect,
            trackingAction = TrackingAction.NavigoConnectAction.Connection,
            trackingLabel = TrackingLabel.NavigoConnectLabel.Connection
        )
    }

    /**
     * This reuses the Connection action, the same as trackEventConnection. Only the CreateAccount
     * label tells the two events apart.
     */
    fun trackEventCreateAccount() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.NavigoConnect,
            trackingAction = TrackingAction.NavigoConnectAction.Connection,
            trackingLabel = TrackingLabel.NavigoConnectLabel.CreateAccount
        )
    }

    /**
     * This is the only event here that uses the SendMailRegister action.
     */
    fun trackEventResendMailRegister() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.NavigoConnect,
            trackingAction = TrackingAction.NavigoConnectAction.SendMailRegister,
            trackingLabel = TrackingLabel.NavigoConnectLabel.ResendMail
        )
    }


    /* SCREENS */

    fun trackScreenConnection() {
        trackingRepository.trackScreenView(trackingScreenName = TrackingScreenName.NavigoConnectScreenName.Connection)
    }

    fun trackScreenRegisterValidationSuccess() {
        trackingRepository.trackScreenView(trackingScreenName = TrackingScreenName.NavigoConnectScreenName.RegisterValidationSuccess)
    }


}
