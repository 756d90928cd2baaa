package fr.velbemex.sdkidfm.features.sav.presentation.form

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class SavFormTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreen(dump: Boolean) {
        // When dump is true, the OtherRequestWithDump screen name is recorded; when false, the
        // plain OtherRequest screen is recorded.
        val screenName =
            if (dump) TrackingScreenName.SavScreenName.OtherRequestWithDump else TrackingScreenName.SavScreenName.OtherRequest
        trackingRepository.trackScreenView(screenName)
    }

    /**
     * This always sends the same Sav category, AnotherRequest action and AnotherRequestSend label,
     * with no input-dependent values.
     */
    fun trackEventSend() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.Sav,
            trackingAction = TrackingAction.SavAction.AnotherRequest,
            trackingLabel = TrackingLabel.SavLabel.AnotherRequestSend
        )
    }
}
