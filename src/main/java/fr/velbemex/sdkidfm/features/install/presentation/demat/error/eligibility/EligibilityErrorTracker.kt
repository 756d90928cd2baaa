package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class EligibilityErrorTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * Takes no arguments, so every call reports the same screen name.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorEligibility)
    }
}
