package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Fixes the NavigoConnect category and the SendMailRegister action, so callers pick only the
 * label.
 */
class SendMailRegisterTracker @Inject constructor(

    private val trackingRepository: TrackingRepository

) {

    fun trackEventResendMailRegister() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.NavigoConnect,
            trackingAction = TrackingAction.NavigoConnectAction.SendMailRegister,
            trackingLabel = TrackingLabel.NavigoConnectLabel.ResendMail
        )
    }

    fun trackEventSendMailRegisterMailAccess() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.NavigoConnect,
            trackingAction = TrackingAction.NavigoConnectAction.SendMailRegister,
            trackingLabel = TrackingLabel.NavigoConnectLabel.EmailAccess
        )
    }

    /**
     * This is called from each onCreate, so recreating the activity records another screen view.
     */
    fun trackScreen() = trackingRepository.trackScreenView(
        TrackingScreenName.NavigoConnectScreenName.SendMailRegister
    )
}
