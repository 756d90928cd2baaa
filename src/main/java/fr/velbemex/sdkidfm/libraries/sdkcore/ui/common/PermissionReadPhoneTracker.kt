package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Permission answers share category and action, differing only by label.
 */
class PermissionReadPhoneTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackEventPermissionAccepted() {
        trackingRepository.trackEvent(
            TrackingCategory.Installation,
            TrackingAction.NfcIdfmAction.ClickPopinAuthorization,
            TrackingLabel.NfcIdfmLabel.Accept
        )
    }

    fun trackEventPermissionRefused() {
        trackingRepository.trackEvent(
            TrackingCategory.Installation,
            TrackingAction.NfcIdfmAction.ClickPopinAuthorization,
            TrackingLabel.NfcIdfmLabel.Refuse
        )
    }

    /**
     * screen appears when the permission request dialog is shown to the user.
     */
    fun trackScreenPermissionRequest() {
        // Sent each time the request state shows the dialog, possibly more than once per check.
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.PopinAuthorization)
    }

    /**
     * Sent once per initPermissionCheck, before any dialog state arrives.
     */
    fun trackScreenReadPhone() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.IntroTestCompatibility)
    }
}
