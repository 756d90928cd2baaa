package com.velbemex.mmter.domain.v2.itineraries.models

import androidx.collection.ArraySet
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.utils.DateTimeUtils
import org.joda.time.DateTime
import java.io.Serializable

data class TravelWishes @JvmOverloads constructor(
        val outwardItinerary: ItineraryEntity?,
        val inwardItinerary: ItineraryEntity?,
        val travelers: List<TravelerEntity>,
        val outwardOffer: OfferEntity? = null,
        val inwardOffer: OfferEntity? = null,
        val diffusion: String? = null
) : Serializable {
    fun copyOutwardOffer(outwardOffer: OfferEntity?) = copy(outwardOffer = outwardOffer)

    fun copyOutwardItinerary(outwardItinerary: ItineraryEntity) = copy(outwardItinerary = outwardItinerary)

    fun copyInwardItinerary(inwardItinerary: ItineraryEntity?) = copy(inwardItinerary = inwardItinerary)

    fun copyInwardOffer(inwardOffer: OfferEntity?) = copy(inwardOffer = inwardOffer)

    fun copyTravelers(travelers: List<TravelerEntity>) = copy(travelers = travelers)

    fun copyDiffusion(diffusion: String?) = copy(diffusion = diffusion)

    /**
     * Throws if outwardOffer is null. A missing inward offer counts as not group.
     */
    fun containsGroupOffer() = outwardOffer!!.isGroup() || inwardOffer?.isGroup() ?: false

    fun hasNfc() = (inwardOffer?.hasNfc() ?: false) || (outwardOffer?.hasNfc() ?: false)

    fun oneWayItinerary() = outwardItinerary

    /**
     * A round-trip inward offer is taken alone, since it stands for both legs. With a
     * non-round-trip inward offer and no outward offer, the list holds a null entry. ArraySet
     * drops an equal duplicate.
     */
    fun getComposedOfferList(): ArrayList<OfferEntity?> {
        val orderOffers = ArraySet<OfferEntity?>()
        if (inwardOffer == null) {
            if (outwardOffer != null) {
                orderOffers.add(outwardOffer)
            }
        } else if (TravelType.ROUND_TRIP == inwardOffer.travelType) {
            orderOffers.add(inwardOffer)
        } else {
            orderOffers.add(outwardOffer)
            orderOffers.add(inwardOffer)
        }

        return ArrayList(orderOffers)
    }

    /**
     * Prefers the inward departure, then the outward one, both in the Paris zone. With neither
     * itinerary it falls back to the current time.
     */
    private fun getTravelEndTime(outwardItinerary: ItineraryEntity?, inwardItinerary: ItineraryEntity?): DateTime {
        return when {
            inwardItinerary != null -> inwardItinerary.departureDate.withZone(DateTimeUtils.parisZone())
            outwardItinerary != null -> outwardItinerary.departureDate.withZone(DateTimeUtils.parisZone())
            else -> DateTime.now()
        }
    }

    /**
     * True uses the outward departure in the Paris zone, or now if there is no outward itinerary.
     * False falls through to the inward-first end time.
     */
    fun getProductReferenceDate(isOutward: Boolean) = if (isOutward) {
        outwardItinerary?.departureDate?.withZone(DateTimeUtils.parisZone()) ?: DateTime.now()
    } else getProductReferenceDate()

    /**
     * Throws if outwardOffer is null. The result keeps the order and any repeats of travelers,
     * keeping only those who hold a quotation on either offer.
     */
    fun getTravelQuotationHolders(): List<TravelerEntity> {
        val outwardQuotationHolders = outwardOffer!!.getQuotationHolders(travelers)
        val inwardQuotationHolders = if (null != inwardOffer) {
            inwardOffer.getQuotationHolders(travelers)
        } else emptyList()
        val quotationTravelers = LinkedHashSet<TravelerEntity>()
        quotationTravelers.addAll(outwardQuotationHolders)
        quotationTravelers.addAll(inwardQuotationHolders)

        return travelers.toMutableList().apply { retainAll(quotationTravelers) }
    }

    fun getProductReferenceDate(): DateTime = getTravelEndTime(outwardItinerary, inwardItinerary)
}
