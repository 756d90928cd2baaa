package fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Reports views of the resend-register-mail screen to the injected TrackingRepository.
 */
class ResendMailRegisterTracker  @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.ResendMailRegister)
    }
}
