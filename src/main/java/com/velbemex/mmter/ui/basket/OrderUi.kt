package com.velbemex.mmter.ui.basket

import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import org.joda.time.DateTime
import java.io.Serializable

data class OrderUi(val orderId: String,
                   val orderItems: List<OrderItemEntity>,
                   val price: Double?,
                   val containsObsoleteTravels: Boolean,
                   val ticketCount: Int,
                   val hasNfc: Boolean,
                   val reservationExpirationDateTime: DateTime?,
                   val travelsSummaries: List<SummaryTravelUi>,
                   val region: String) : Serializable {
    /**
     * Truncates toward zero and maps a null price to 0, so a price of 12.99 gives 12.
     */
    val priceForPayment: Int
        get() = price?.toInt() ?: 0
}
