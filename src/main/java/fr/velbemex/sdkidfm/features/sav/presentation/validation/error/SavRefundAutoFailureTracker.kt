package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * This Tracker is used by SavRefundAutoFailure activity
 */
class SavRefundAutoFailureTracker
@Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * track event 'contact us' of the auto refund error screen
     */
    fun trackEventSavValidationProblemContactUs() {
        // Only the contact button is tracked, with category, action and label fixed. The home
        // button sends no event.
        trackingRepository.trackEvent(
                trackingCategory = TrackingCategory.Sav,
                trackingAction = TrackingAction.SavAction.ValidationProblem,
                trackingLabel = TrackingLabel.SavLabel.ValidationProblemContactUs
        )
    }

    /**
     * track screen name
     */
    fun trackScreen() {
        // Uses its own screen name, so this failure screen is counted apart from
        // NoTitleAvailableForRefund.
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.AutoRefundError)
    }
}
