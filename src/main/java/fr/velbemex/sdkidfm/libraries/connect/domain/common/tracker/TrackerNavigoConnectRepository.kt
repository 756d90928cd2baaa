package fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker

/**
 * Used to track page / screen in module Connect.
 */
interface TrackerNavigoConnectRepository {
    /**
     * Track page / screen views.
     *
     * @param trackingScreenName the path of the screen.
     */
    fun trackScreen(trackingScreenName: TrackingScreenName)
}
