package fr.velbemex.sdkidfm.features.connect.presentation.password

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class ForgottenPasswordTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * Records one view of the forgotten-password screen each time it is called.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.ForgottenPassword)
    }
}
