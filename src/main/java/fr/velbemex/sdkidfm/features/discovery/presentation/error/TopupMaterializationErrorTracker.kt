package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Events here use the GenericError action rather than a screen-specific one. Only the screen view
 * names TopupMaterializationError.
 */
class TopupMaterializationErrorTracker @Inject constructor(
    private val repository: TrackingRepository
) {

    fun trackEventServiceClient() =
        repository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.GenericError,
            TrackingLabel.NfcIdfmLabel.ServiceClient
        )

    fun trackEventRetry() =
        repository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.GenericError,
            TrackingLabel.NfcIdfmLabel.Retry
        )

    fun trackScreen() =
        repository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.TopupMaterializationError)
}
