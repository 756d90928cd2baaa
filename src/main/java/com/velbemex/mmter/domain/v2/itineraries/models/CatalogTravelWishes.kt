package com.velbemex.mmter.domain.v2.itineraries.models

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.utils.DateTimeUtils
import java.io.Serializable
import org.joda.time.DateTime

data class CatalogTravelWishes(
    val catalogOffer: OfferEntity,
    val travelers: List<TravelerEntity>,
    val travelersToFill: List<TravelerRemote>,
    val diffusion: String? = null,
    val catalogItineraryForView: ItineraryCatalog? = null
) : Serializable {

    /**
     * Must be Serializable because it is serialized inside the enclosing class.
     */
    data class ItineraryCatalog(
            val origin: String?,
            val destination: String?,
            val departureDate: DateTime
    ): Serializable
    fun containsGroupOffer() = catalogOffer.isGroup()

    /**
     * Uses the usage start date first, then the outward date, then now. The result is always in
     * the Paris zone.
     */
    fun getProductReferenceDate(): DateTime {
        val referenceDate = catalogOffer.usageStartingDate() ?: catalogOffer.outwardDate()
        return (referenceDate ?: DateTime.now()).withZone(DateTimeUtils.parisZone())
    }
}
