package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Records the photo disclaimer screen view.
 */
class PhotoDisclaimerTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.PhotoDisclaimer)
    }
}
