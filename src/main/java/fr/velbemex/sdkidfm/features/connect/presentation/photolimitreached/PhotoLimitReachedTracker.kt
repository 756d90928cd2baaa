package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends the photo limit reached events for the Navigo Connect screens to the tracking repository.
 */
class PhotoLimitReachedTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackPhotoLimitReachedUnderstood() {
        // Records a user event as a category, action and label triple, separate from the screen
        // view.
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.PopupPhotoLimitReached,
            TrackingLabel.NavigoConnectLabel.Understood
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.PhotoLimitReached)
    }
}
