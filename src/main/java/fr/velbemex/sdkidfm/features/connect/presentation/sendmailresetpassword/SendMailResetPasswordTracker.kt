package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends analytics for the reset-password mail screen. Both events share the NavigoConnect category
 * and the SendMailResetPassword action, and differ only by label.
 */
class SendMailResetPasswordTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.SendMailResetPassword)
    }

    /**
     * Labelled ResendMail, unlike the EmailAccess label used for opening the mailbox.
     */
    fun trackEventResendMailResetPassword() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.SendMailResetPassword,
            TrackingLabel.NavigoConnectLabel.ResendMail
        )
    }

    fun trackEventSendMailResetPasswordMailAccess() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.SendMailResetPassword,
            TrackingLabel.NavigoConnectLabel.EmailAccess
        )
    }
}
