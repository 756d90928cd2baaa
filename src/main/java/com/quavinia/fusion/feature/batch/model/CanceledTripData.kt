package com.quavinia.fusion.feature.batch.model

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.batchTagIdentifier
import com.quavinia.fusion.common.extension.eligibleToTagWithBatch
import com.quavinia.fusion.common.extension.isNotCatalog
import com.quavinia.fusion.common.extension.isPZM

class CanceledTripData : TripData() {

    companion object {

        private fun fromOrderItineraryCard(orderItineraryCard: OrderItineraryCard): MutableList<CanceledTripData> {
            return from(orderItineraryCard.itinerary, orderItineraryCard)
        }

        private fun fromSimpleItineraryCard(orderItineraryCard: SimpleItineraryCard): MutableList<CanceledTripData> {
            return from(orderItineraryCard.itinerary, orderItineraryCard)
        }

        private fun fromTerOrderItineraryCard(terOrderItineraryCard: TerOrderItineraryCard): MutableList<CanceledTripData> {
            val result = mutableListOf<CanceledTripData>()
            // PZM cards produce no trips, so the empty list is returned.
            if (terOrderItineraryCard.isPZM())
                result
            else if (terOrderItineraryCard.isNotCatalog()){
                // Non-catalog TER cards yield one trip per eligible step of the order itinerary,
                // or none if the order or its itinerary is null.
                terOrderItineraryCard.order?.itinerary?.let {
                    result.addAll(from(it, terOrderItineraryCard))
                }
            } else {
                // Catalog TER cards yield at most one trip, identified by the card alone without a
                // step index.
                if (terOrderItineraryCard.order?.terOrderItinerary != null) {
                    val trip = CanceledTripData()
                    trip.idTrip = terOrderItineraryCard.batchTagIdentifier()
                    result.add(trip)
                }
            }

            return result
        }

        /**
         * Card types not listed here produce an empty list.
         */
        fun from(itineraryCard: ItineraryCard): MutableList<CanceledTripData> {
            return when(itineraryCard) {
                is OrderItineraryCard -> fromOrderItineraryCard(itineraryCard)
                is SimpleItineraryCard -> fromSimpleItineraryCard(itineraryCard)
                is TerOrderItineraryCard -> fromTerOrderItineraryCard(itineraryCard)
                else -> mutableListOf()
            }
        }

        fun from(itinerary: Itinerary?, itineraryCard: ItineraryCard): MutableList<CanceledTripData> {
            val result = mutableListOf<CanceledTripData>()
            // The index counts all steps, as in AddedTripData. With five steps of which the second
            // and fourth are eligible, the indices are 1 and 3. A null itinerary or step list gives
            // an empty list.
            itinerary?.itinerarySteps?.forEachIndexed { index, step ->
                if (step?.transportationInfo?.eligibleToTagWithBatch() != true) return@forEachIndexed
                val trip = CanceledTripData()
                trip.idTrip = itineraryCard.batchTagIdentifier(index)
                result.add(trip)
            }

            return result
        }

    }
}
