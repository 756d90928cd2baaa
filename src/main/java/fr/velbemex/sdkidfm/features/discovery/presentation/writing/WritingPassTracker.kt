package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Thin wrapper that sends exactly one screen view per call to the tracking repository. Each method
 * maps to a fixed TrackingScreenName and holds no state.
 */
class WritingPassTracker @Inject constructor(
    private val trackingRepository: TrackingRepository) {

    fun trackScreenDiscoveryMaterialization() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterialization)
    }

    fun trackScreenDiscoveryMaterializationSuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationSuccess)
    }

    fun trackScreenDiscoveryMaterializationPassFound() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationPassFound)
    }

    fun trackScreenDiscoveryMaterializationPostRecoverySuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationPostRecoverySuccess)
    }
}
