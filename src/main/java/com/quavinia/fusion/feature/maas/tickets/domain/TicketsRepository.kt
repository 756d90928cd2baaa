package com.quavinia.fusion.feature.maas.tickets.domain

import com.quavinia.fusion.common.card.bo.Card
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel

/**
 * Each refresh or local read returns display cards. Validation returns the single updated ticket.
 */
interface TicketsRepository {
    suspend fun refreshTERTicket(): List<Card>
    suspend fun retriveTicketsLocally() : List<Card>
    suspend fun refreshMaasAndTorrolixTicket() : List<Card>
    suspend fun validateTicket(ticketId: String, qrCodeId: String?): TicketModel
}
