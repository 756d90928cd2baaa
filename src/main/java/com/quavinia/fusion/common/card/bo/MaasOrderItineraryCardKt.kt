@file:JvmName("MaasOrderItineraryCardKt")

package com.quavinia.fusion.common.card.bo

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.api.model.PurchaseInfo
import com.quavinia.fusion.api.model.PurchasesItineraryStep
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.ExcludeFromProguard
import org.joda.time.Duration
import org.openapitools.client.models.MaasOrderResponse

@ExcludeFromProguard
internal fun MaasOrderResponse.toRegularItinerary(): Itinerary {
    val itinerary = Itinerary()
    // Without a MAAS itinerary the result is an empty Itinerary.
    this.itinerary?.let { maasItinerary ->
        val validityEndDate = this.transactions?.firstOrNull()?.expirationDate
        itinerary.origin = maasItinerary.origin?.toWadl()
        itinerary.destination = maasItinerary.destination?.toWadl()
        // When the first transaction has an expiration date, it replaces both the departure and
        // arrival dates.
        itinerary.departureDate = (validityEndDate ?: maasItinerary.departureDate)?.toWadl()
        itinerary.arrivalDate = (validityEndDate ?: maasItinerary.arrivalDate)?.toWadl()
        itinerary.duration = -1

        val step = ItineraryStep()
        step.origin = maasItinerary.origin?.toWadl()
        step.destination = maasItinerary.destination?.toWadl()
        step.departureDate = (validityEndDate ?: maasItinerary.departureDate)?.toWadl()
        step.arrivalDate = (validityEndDate ?: maasItinerary.arrivalDate)?.toWadl()
        step.direction = maasItinerary.transportationInfo?.direction
        // Uses the real departure and arrival, not the expiration date. For example, 10:00 to
        // 10:45 gives 45. Joda takes now for a null instant.
        step.duration = Duration(maasItinerary.departureDate?.toWadl(), maasItinerary.arrivalDate?.toWadl()).standardMinutes.toInt()
        step.type = ItineraryStepType.TRANSPORTATION
        step.transportationInfo = maasItinerary.transportationInfo?.toWadl()

        step.purchases = PurchasesItineraryStep()
        step.purchases.purchase = listOf(
            PurchaseInfo().apply {
                this.partner = maasItinerary.transportationInfo?.offerManager
                this.price = this@toRegularItinerary.prices?.real?.fullPrice
            }
        )

        // The order always maps to exactly one transportation step.
        itinerary.itinerarySteps = listOf(step)
    }
    return itinerary
}
