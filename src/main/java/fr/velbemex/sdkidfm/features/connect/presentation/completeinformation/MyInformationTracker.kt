package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import javax.inject.Inject

/**
 * Records analytics for the complete-information screen. The screen view goes through the Navigo
 * Connect tracker, and button events go through the general tracking repository.
 */
class MyInformationTracker @Inject constructor(
    private val navigoConnectRepository: TrackerNavigoConnectRepository,
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() = navigoConnectRepository.trackScreen(TrackingScreenName.CompleteInformation)

    /**
     * Both events share the same category and action and differ only by label.
     */
    fun trackEventMyInformationValidate() = trackingRepository.trackEvent(
        TrackingCategory.NavigoConnect,
        TrackingAction.NavigoConnectAction.MyInformation,
        TrackingLabel.NavigoConnectLabel.Validate
    )

    fun trackEventMyInformationTakePhoto() = trackingRepository.trackEvent(
        TrackingCategory.NavigoConnect,
        TrackingAction.NavigoConnectAction.MyInformation,
        TrackingLabel.NavigoConnectLabel.TakePhoto
    )
}
