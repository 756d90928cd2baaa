package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Both events share the Topup category and the NotCompatibleCardError action. Only the label tells
 * the two buttons apart.
 */
class NotCompatibleCardErrorTracker @Inject constructor(
        private val repository: TrackingRepository
) {

    fun trackEventServiceClient() =
            repository.trackEvent(
                    TrackingCategory.Topup,
                    TrackingAction.NfcIdfmAction.NotCompatibleCardError,
                    TrackingLabel.NfcIdfmLabel.ServiceClient)

    fun trackEventTopupAnotherPass() =
            repository.trackEvent(
                    TrackingCategory.Topup,
                    TrackingAction.NfcIdfmAction.NotCompatibleCardError,
                    TrackingLabel.NfcIdfmLabel.TopupAnotherPass)

    /**
     * This is called from onCreate, so it runs again whenever the activity is recreated.
     */
    fun trackScreen() =
            repository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.NotCompatibleCardError)
}
