package com.quavinia.fusion.feature.batch.model

import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.firstTicket
import com.quavinia.fusion.common.extension.transporterName
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class BoughtItemData : TripData() {

    companion object {

        /**
         * Returns a plain TripData, not a BoughtItemData. Only the product type (the ticket's product id) and origin region
         * are set, with an empty string when either is missing.
         */
        fun from(terOrderItineraryCard: TerOrderItineraryCard): TripData {
            val firstTicket = terOrderItineraryCard.firstTicket()
            return TripData(
                productType = firstTicket?.productId ?: "",
                originRegion = terOrderItineraryCard.order?.terOrderItinerary?.origin?.metadata?.terRegion ?: ""
            )
        }

        /**
         * A missing search id becomes an empty trip id.
         */
        fun from(vtcMaasOrder: MaasOrder.MaasQuotationOrder.VtcMaasOrder): TripData {
            return TripData().apply {
                transporterName = vtcMaasOrder.transporterName
                idTrip = vtcMaasOrder.searchId ?: ""

                // Stamped with the time of this call in UTC, not a time taken from the order.
                searchDate = DateTime.now().toDateTime(DateTimeZone.UTC).toDate()

                departureCity = vtcMaasOrder.origin
                arrivalCity = vtcMaasOrder.destination
                productType = vtcMaasOrder.purchasePartner
            }
        }

    }
}
