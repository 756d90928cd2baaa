package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class SavSuccessDispatchTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * This is called from the activity's onCreate, so it fires once per activity creation.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.RequestSubmitSuccess)
    }
}
