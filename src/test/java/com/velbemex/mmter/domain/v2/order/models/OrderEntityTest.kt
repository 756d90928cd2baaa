package com.velbemex.mmter.domain.v2.order.models

import com.velbemex.mmter.domain.model.enums.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderEntityTest {

    /** A finalized order the server sends with no items counts no ticket instead of throwing. */
    @Test
    fun anOrderWithoutItemsHasNoTicket() {
        val order = OrderEntity("O1", "REF1", "MARTIN", null, null, OrderStatus.VALIDE, emptyList(), 0.0, null, null)
        assertEquals(0, order.getTicketCount())
    }
}
