package com.velbemex.mmter.ui.basket

import com.velbemex.mmter.ui.itinerary.models.ItineraryUi

import java.io.Serializable

/**
 * Implements Serializable, so ItineraryUi must also be serializable or writing this object throws.
 * Either itinerary may be null.
 */
data class SummaryTravelItineraryUi(val outwardItinerary: ItineraryUi?,
                                    val inwardItinerary: ItineraryUi?,
                                    override val orderItemId: String,
                                    override val propositionId: String,
                                    override val price: String,
                                    override val origin: String,
                                    override val destination: String?,
                                    override val travelerInfos: String) : SummaryTravelUi, Serializable {

    /**
     * Constant: every instance of this class is a travel product.
     */
    override val isTravelProduct: Boolean
        get() = true
}
