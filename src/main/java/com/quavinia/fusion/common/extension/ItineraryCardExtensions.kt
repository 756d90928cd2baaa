package com.quavinia.fusion.common.extension

import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard

/**
 * Only order and simple cards produce a tag; other cards, or a null itinerary, give an empty
 * string.
 */
fun ItineraryCard.batchTagIdentifier(index: Int): String =
    if (this is OrderItineraryCard || this is SimpleItineraryCard) {
        itinerary?.batchTagIdentifier(index).orEmpty()
    } else ""
