package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

class SavRefundTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * The category, action and label are fixed; only the product title changes between refund
     * request events.
     */
    fun trackEventSavRefundRequest(productTitle: String) {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.ValidationProblem,
            TrackingLabel.SavLabel.ValidationRefundRequest,
            productTitle
        )
    }

    /**
     * Reports the same Refund screen name as SavRefundSuccessTracker.trackScreen.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.Refund)
    }
}
