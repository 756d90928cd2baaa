package fr.velbemex.sdkidfm.libraries.tracking.data

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

/**
 * Forwards every call unchanged to the data source, with no filtering or mapping. trackScreenView
 * maps to the data source's trackScreen overload with the same parameters.
 */
class TrackingRepositoryImpl @Inject constructor(
    private val dataSource: TrackingDataSource
) : TrackingRepository {

    override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) {
        dataSource.trackECommerce(price, quantity, name, isDemat)
    }

    override fun trackEvent(
        trackingCategory: TrackingCategory,
        trackingAction: TrackingAction,
        trackingLabel: TrackingLabel?,
        trackingLabelVariable: String?
    ) {
        dataSource.trackEvent(trackingCategory, trackingAction, trackingLabel, trackingLabelVariable)
    }

    override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
        dataSource.trackScreen(trackingScreenName, trackingScreenNameVariable)
    }

    override fun trackScreenView(trackingScreenName: String) {
        dataSource.trackScreen(trackingScreenName)
    }
}
