package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * The understood tap is sent as a Topup event, and showing the popin as a screen view.
 */
class DiscoverPassRequestCardDialogTracker
@Inject constructor(private val trackingRepository: TrackingRepository) {
    fun trackEventUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.PopinCache,
            TrackingLabel.NfcIdfmLabel.PopinCacheUnderstood
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.PopinCache)
    }
}
