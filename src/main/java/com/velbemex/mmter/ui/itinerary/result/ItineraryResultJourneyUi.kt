package com.velbemex.mmter.ui.itinerary.result

import com.velbemex.mmter.ui.itinerary.models.ItineraryUi

import java.io.Serializable

data class ItineraryResultJourneyUi(
    val offers: List<ItineraryResultOfferUi>,
    val outwardItinerary: ItineraryUi,
    val inwardItinerary: ItineraryUi?,
    val bestOffersPrice: Double,
    val diffusion: String
) : Serializable {
    data class ItineraryResultOfferUi(
        val id: String,
        val outwardItineraryDirectionId: String?,
        val inwardItineraryDirectionId: String?
    ) : Serializable {
        /**
         * Both flags can be true, or both false; each only checks its own id for null.
         */
        val isOutward: Boolean get() = (outwardItineraryDirectionId != null)
        val isInward: Boolean get() = (inwardItineraryDirectionId != null)
    }

    /**
     * Swaps the offer list only; bestOffersPrice is not recomputed.
     */
    fun copyOffers(
        offers: List<ItineraryResultOfferUi>
    ): ItineraryResultJourneyUi {
        return this.copy(offers = offers)
    }
}
