package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends analytics for the eligibility error screen through the injected repository.
 */
class TopupEligibilityErrorTracker @Inject constructor(
    private val repository: TrackingRepository
) {
    fun trackScreen() =
        repository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.ErrorEligibility)

    /**
     * Both events share the Topup category and the EligibilityError action. Only the label tells
     * the two buttons apart.
     */
    fun trackEventBackToHome() =
        repository.trackEvent(
            trackingCategory = TrackingCategory.Topup,
            trackingAction = TrackingAction.NfcIdfmAction.EligibilityError,
            trackingLabel = TrackingLabel.NfcIdfmLabel.GoBackToHome
        )

    fun trackEventMoreInfo() =
        repository.trackEvent(
            trackingCategory = TrackingCategory.Topup,
            trackingAction = TrackingAction.NfcIdfmAction.EligibilityError,
            trackingLabel = TrackingLabel.NfcIdfmLabel.MoreInfo
        )
}
