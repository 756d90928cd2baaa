package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class ResetPasswordTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Records one screen view for this screen each time it is called.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.ResetPassword)
    }
}
