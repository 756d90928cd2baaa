package com.quavinia.fusion.feature.maas.tickets.data

import com.quavinia.fusion.common.card.bo.Card

/**
 * The card's date is the ticket's creationDate, and its type tag is always "TICKET_CARD".
 */
class MaaSTicketCard(
    id: Long,
    val productId: String,
    val userId: String,
    val ticketModel: TicketModel
) : Card(id, productId, "TICKET_CARD", ticketModel.creationDate) {
    /**
     * Equal only for the exact same class, equal base Card fields and matching product, user and
     * ticket model.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MaaSTicketCard

        if (productId != other.productId) return false
        if (userId != other.userId) return false
        if (ticketModel != other.ticketModel) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal cards give equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + ticketModel.hashCode()
        return result
    }

    override fun getBusinessId(): String {
        return "TICKET_CARD_${getDBId()}_${productId}_$userId"
    }
}
