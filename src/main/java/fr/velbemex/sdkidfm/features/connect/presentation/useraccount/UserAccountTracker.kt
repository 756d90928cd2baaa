package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Every event here uses category NavigoConnect and action UserAccount; only the label tells them
 * apart, so a new event needs a new label.
 */
class UserAccountTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackEventDisconnect() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.Disconnect
        )
    }

    fun trackEventUserProof() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.UserProof
        )
    }

    fun trackEventDeleteAccount() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.DeleteAccount
        )
    }

    /**
     * Records a screen view rather than an event, so it has no category, action or label.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.UserAccount)
    }
}
