package com.quavinia.fusion.feature.dashboard.ui.catalog

import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.NoItineraryCard
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

/**
 * Remove invalid items - empty cards, expired cards and cards whose arrival date is unknown or past
 */
fun filterValidItinerary(itineraryCards: List<ItineraryCard>, businessService: ItineraryBusinessService): List<ItineraryCard> {
    // Keeps a card only if it is real, not expired, and has a known future arrival. The context's
    // coherent arrival date wins over the itinerary's own.
    return itineraryCards.filter { itemCard ->
        !(if (itemCard is NoItineraryCard || itemCard.isExpired()) {
            true
        } else {
            val instant = businessService.buildItineraryContext(itemCard.itinerary)
                ?.mostCoherentArrivalDate ?: itemCard.itinerary.arrivalDate

            instant == null || instant.isBeforeNow
        })
    }
}

/**
 * Expired needs both: arrived long ago, and the arrival date missing or past.
 */
private fun ItineraryCard.isExpired(): Boolean {
    return ItineraryUtils.isArrivedLongAgo(itinerary.arrivalDate)
            && (itinerary.arrivalDate == null || itinerary.arrivalDate?.isBeforeNow == true)
}
