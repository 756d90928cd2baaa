package fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker

import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource
import javax.inject.Inject

/**
 * Turns the domain screen enum into a localized string before passing it to the tracking data
 * source.
 */
class TrackerNavigoConnectRepositoryImpl @Inject constructor(
    private val trackerScreenNameMapper: TrackerScreenNameMapper,
    private val trackingDataSource: TrackingDataSource
) : TrackerNavigoConnectRepository {

    override fun trackScreen(trackingScreenName: TrackingScreenName) {
        trackingDataSource.trackScreen(trackerScreenNameMapper.map(trackingScreenName))
    }
}
