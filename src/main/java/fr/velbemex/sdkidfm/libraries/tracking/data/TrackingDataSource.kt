package fr.velbemex.sdkidfm.libraries.tracking.data

import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

/**
 * Tracking operations exposed to the repository. The typed trackScreen takes an optional variable
 * for the mapped name, while the String overload passes a ready-made name.
 */
interface TrackingDataSource {
    fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean)
    fun trackEvent(trackingCategory: TrackingCategory, trackingAction: TrackingAction, trackingLabel: TrackingLabel?, trackingLabelVariable: String?)
    fun trackScreen(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?)
    fun trackScreen(trackingScreenName: String)
}
