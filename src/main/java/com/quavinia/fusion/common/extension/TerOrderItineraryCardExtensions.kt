package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.TERTicket
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.util.TerItineraryUtils

fun TerOrderItineraryCard.firstTicket(): TERTicket? = order?.tickets?.getOrNull(0)

fun TerOrderItineraryCard.isPZM(): Boolean {
    val currentOrder = this.order ?: return false
    return TerItineraryUtils.isPZM(currentOrder)
}

/**
 * One key per departure day in dd-MM-yyyy; with no date every such card shares plain "TER_".
 */
fun TerOrderItineraryCard.batchTagIdentifier(): String =
    "TER_" + order?.itinerary?.departureDate?.toString("dd-MM-yyyy").orEmpty()

/**
 * A missing order or step list counts as catalog.
 */
fun TerOrderItineraryCard.isNotCatalog(): Boolean =
    order?.itinerary?.itinerarySteps?.isNotEmpty() ?: false
