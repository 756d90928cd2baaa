package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class PhoneErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Called from every onCreate, so a recreated activity logs the screen again.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorCompatibility)
    }
}
