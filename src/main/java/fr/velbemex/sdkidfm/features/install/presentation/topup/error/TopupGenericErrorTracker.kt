package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

class TopupGenericErrorTracker @Inject constructor(
    private val repository: TrackingRepository
) {

    fun trackScreen() =
        repository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.ErrorGeneric)

    /**
     * Uses the same GoBackToHome label as the eligibility screen. Only the GenericError action
     * separates the two screens' events.
     */
    fun trackEventBackToHome() =
        repository.trackEvent(
            trackingCategory = TrackingCategory.Topup,
            trackingAction = TrackingAction.NfcIdfmAction.GenericError,
            trackingLabel = TrackingLabel.NfcIdfmLabel.GoBackToHome
        )
}
