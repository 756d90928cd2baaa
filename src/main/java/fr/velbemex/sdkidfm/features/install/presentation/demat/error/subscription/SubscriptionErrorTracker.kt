package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SubscriptionErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Logs one screen view per call, and the activity calls it on every onCreate.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorSubscription)
    }
}
