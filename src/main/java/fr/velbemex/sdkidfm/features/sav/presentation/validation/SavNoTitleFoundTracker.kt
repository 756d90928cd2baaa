package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends the one screen-view event for the no-title-found screen through the tracking repository.
 */
class SavNoTitleFoundTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.NoTitleFound)
    }
}
