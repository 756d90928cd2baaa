package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class InstallErrorTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * Logs the generic error screen view. It runs on every onCreate, so a recreated activity logs
     * it again.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorGeneric)
    }

}
