package fr.velbemex.sdkidfm.libraries.tracking.domain

import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

interface TrackingRepository {
    /**
     * Typed overload. The optional variable defaults to null so callers may omit it.
     */
    fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String? = null)
    fun trackScreenView(trackingScreenName: String)
    /**
     * Label and its variable are both optional.
     */
    fun trackEvent(trackingCategory: TrackingCategory, trackingAction: TrackingAction, trackingLabel: TrackingLabel? = null, trackingLabelVariable: String? = null)
    fun trackECommerce(price: Double,quantity: Long,name: String,isDemat: Boolean)
}
