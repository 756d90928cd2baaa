package fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Reports views of the resend-reset-password-mail screen to the injected TrackingRepository.
 */
class ResendMailResetPasswordTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.ResendMailResetPassword)
    }
}
