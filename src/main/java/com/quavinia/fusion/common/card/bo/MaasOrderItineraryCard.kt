package com.quavinia.fusion.common.card.bo

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.MaasOrderResponse

@ExcludeFromProguard
@Parcelize
class MaasOrderItineraryCard(
    val order: MaasOrderResponse,
) : ItineraryCard(0, order.id, MAAS_ORDER_CARD, order.bookingDate?.toWadl()) {
    companion object {
        const val MAAS_ORDER_CARD = "maasOrder"
    }

    override fun getBusinessId(): String = order.id

    override fun getItinerary(): Itinerary = order.toRegularItinerary()

    /**
     * An order is always treated as outward, never inward.
     */
    override fun isOutward(): Boolean {
        return true
    }

    override fun isInward(): Boolean {
        return false
    }

    /**
     * Past once the first transaction's expiration date has passed. Without such a date it is
     * never past.
     */
    override fun isPast(): Boolean =
        order.transactions?.firstOrNull()?.expirationDate?.toWadl()?.isBeforeNow ?: false
}
