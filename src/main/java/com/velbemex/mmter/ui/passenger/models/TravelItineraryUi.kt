package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.utils.DateTimeUtils
import java.io.Serializable
import org.joda.time.DateTime

data class TravelItineraryUi(
    val outwardOffer: OfferEntity?,
    val inwardOffer: OfferEntity?,

    val outwardItinerary: ItineraryEntity,
    val inwardItinerary: ItineraryEntity?,
    val travelerList: List<TravelerEntity>
) : Serializable {

    /**
     * Uses the return departure when there is a return leg, otherwise the outward one. Either is
     * moved to the Paris zone, so its date part is read there.
     */
    private fun getTravelEndTime(
        outwardItinerary: ItineraryEntity,
        inwardItinerary: ItineraryEntity?
    ): DateTime {
        return inwardItinerary?.let {
            inwardItinerary.departureDate.withZone(DateTimeUtils.parisZone())
        } ?: outwardItinerary.departureDate.withZone(DateTimeUtils.parisZone())
    }

    /**
     * Same value as the travel end time, so a round trip is dated by its return departure.
     */
    fun getProductReferenceDate(): DateTime {
        return getTravelEndTime(outwardItinerary, inwardItinerary)
    }

}
