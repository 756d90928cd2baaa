package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * This Tracker is used by SavNoTitleAvailableForRefund activity
 */
class SavNoTitleAvailableForRefundTracker
@Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * track screen name
     */
    fun trackScreen() {
        // Only a screen view is recorded; this tracker has no event for either button.
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.NoTitleAvailableForRefund)
    }
}
