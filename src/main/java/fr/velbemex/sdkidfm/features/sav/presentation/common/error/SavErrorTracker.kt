package fr.velbemex.sdkidfm.features.sav.presentation.common.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Records screen views for the two SAV error screens. Each error activity calls one of these
 * methods from onCreate.
 */
class SavErrorTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackGenericErrorScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.GenericError)
    }

    fun trackPartnerErrorScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.PartnerError)
    }
}
