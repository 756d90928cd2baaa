package com.quavinia.fusion.common.extension

import com.quavinia.fusion.common.card.bo.Card
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.feature.dashboard.ui.ItinerariesCardHolder
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard

/**
 * Keeps only ItineraryCard instances, in their original order.
 */
fun ItinerariesCardHolder.getItineraries(cards: List<Card>): List<ItineraryCard> =
    cards.filterIsInstance(ItineraryCard::class.java)


/**
 * Keeps only MaaSTicketCard instances, in their original order.
 */
fun ItinerariesCardHolder.getMaasTickets(cards: List<Card>): List<MaaSTicketCard> =
    cards.filterIsInstance(MaaSTicketCard::class.java)
