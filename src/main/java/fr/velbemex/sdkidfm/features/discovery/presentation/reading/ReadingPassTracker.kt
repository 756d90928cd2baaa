package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Sends one screen-view event for each step of the discovery flow: screen opened, pass found, read
 * success.
 */
class ReadingPassTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreenDiscover() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.Discovery)
    }

    fun trackScreenDiscoverPassFound() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryPassFound)
    }

    fun trackScreenDiscoverReadSuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryReadSuccess)
    }
}
