package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Maps dialog interactions to tracking: refusal by back or cancel, the activation click, and the
 * dialog's screen view.
 */
class NfcMandatoryDialogTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackEventBackDialogNfc() {
        // Refusal is logged under Common with a label; the activation click under Installation
        // without one.
        trackingRepository.trackEvent(
            TrackingCategory.Common,
            TrackingAction.NfcIdfmAction.SupportChoice,
            TrackingLabel.NfcIdfmLabel.RefusNfc
        )
    }

    fun trackEventNfcMandatoryActivate() {
        trackingRepository.trackEvent(
            TrackingCategory.Installation,
            TrackingAction.NfcIdfmAction.ClickPopinActivateNfcIdfm
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.PopinInstallation)
    }
}
