package fr.velbemex.sdkidfm.features.connect.presentation.common

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Class helper for tracking photo permission screen events
 */
class PhotoPermissionTracker @Inject constructor(private val trackingRepository: TrackingRepository) {
    /**
     * Records that the photo permission popup was accepted, under the NavigoConnect category and
     * PopupPhoto action.
     */
    fun trackEventPopupPhotoAccepted() =
        trackingRepository.trackEvent(TrackingCategory.NavigoConnect, TrackingAction.NavigoConnectAction.PopupPhoto, TrackingLabel.NavigoConnectLabel.Accept)

    /**
     * Same category and action as the accepted event, with the Refuse label.
     */
    fun trackEventPopupPhotoRefused() =
        trackingRepository.trackEvent(TrackingCategory.NavigoConnect, TrackingAction.NavigoConnectAction.PopupPhoto, TrackingLabel.NavigoConnectLabel.Refuse)

    /**
     * Records a screen view of the photo permission screen.
     */
    fun trackScreen() =
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.PhotoPermission)
}
