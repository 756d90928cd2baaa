package fr.velbemex.sdkidfm.features.install.presentation.demat.common

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class InitializationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Records the insufficient-connection error screen, once per snackbar shown.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorInsufficientConnection)
    }

}
