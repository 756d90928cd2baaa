package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends this screen's analytics through TrackingRepository.
 */
class SdkExplanationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Shares category and action with trackEventUserAccountConnection; only the label differs.
     */
    fun trackEventUserAccount() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.Common,
            trackingAction = TrackingAction.NfcIdfmAction.Explanation,
            trackingLabel = TrackingLabel.NfcIdfmLabel.UserAccount
        )
    }

    fun trackEventUserAccountConnection() {
        trackingRepository.trackEvent(
            trackingCategory = TrackingCategory.Common,
            trackingAction = TrackingAction.NfcIdfmAction.Explanation,
            trackingLabel = TrackingLabel.NfcIdfmLabel.UserAccountConnection
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.Explanation)
    }
}
