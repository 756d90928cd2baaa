package fr.velbemex.sdkidfm.features.install.presentation.demat.secure

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Wraps the screen names sent for this flow. Each method reports exactly one screen view.
 */
class SecureTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreenSecure() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.IntroSecuring)
    }

    fun trackScreenSecureUpdate() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.Update)
    }

    /**
     * Reported for the success screen after the agent is installed.
     */
    fun trackScreenSecured() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.InstallationSuccessMelrodex)
    }
}
