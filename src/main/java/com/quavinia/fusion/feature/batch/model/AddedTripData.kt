package com.quavinia.fusion.feature.batch.model

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TEROrderItinerary
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.batchTagIdentifier
import com.quavinia.fusion.common.extension.bestAvailableLabel
import com.quavinia.fusion.common.extension.customTrainType
import com.quavinia.fusion.common.extension.eligibleToTagWithBatch
import com.quavinia.fusion.common.extension.firstTicket
import com.quavinia.fusion.common.extension.isNotCatalog
import com.quavinia.fusion.common.extension.isPZM
import com.quavinia.fusion.feature.batch.BatchConstants
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AddedTripData : TripData() {

    companion object {

        /**
         * Builds one trip per step whose transport is eligible for Batch tagging. A null itinerary
         * or one without steps yields an empty list.
         */
        private fun buildTripsFromItinerary(
            itinerary: Itinerary?,
            itineraryCard: ItineraryCard?
        ): List<AddedTripData> {
            val trips = ArrayList<AddedTripData>()

            // The index counts all steps, so the index passed to batchTagIdentifier is a position
            // among all steps, not among kept steps.
            itinerary?.itinerarySteps?.forEachIndexed { index, itineraryStep ->
                if (itineraryStep == null || itineraryStep.transportationInfo?.eligibleToTagWithBatch() != true) {
                    return@forEachIndexed
                }

                AddedTripData().apply {

                    departureStation = itineraryStep.origin.bestAvailableLabel
                    arrivalStation = itineraryStep.destination.bestAvailableLabel

                    destinationUic = itineraryStep.destination?.uic ?: ""
                    originUic = itineraryStep.origin?.uic ?: ""

                    // Dates are converted to UTC; a missing date falls back to now
                    dateDepartureOriginal =
                        itineraryStep.departureDate?.toDateTime(DateTimeZone.UTC)?.toDate()
                            ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()
                    dateArrivalOriginal =
                        itineraryStep.arrivalDate?.toDateTime(DateTimeZone.UTC)?.toDate()
                            ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()

                    // The card's identifier wins. The itinerary's own identifier is used only when
                    // no card is given, as in fromSimpleItinerary.
                    idTrip =
                        itineraryCard?.batchTagIdentifier(index) ?: itinerary.batchTagIdentifier(index)
                    trainType = itineraryStep.customTrainType()
                    trainNumber = itineraryStep.transportationInfo?.number ?: ""

                    // Both regions are built as train type, an underscore, then the station's TER
                    // region.
                    originRegion =
                        itineraryStep.customTrainType() + "_" + itineraryStep.origin?.metadata?.terRegion

                    destinationRegion =
                        itineraryStep.customTrainType() + "_" + itineraryStep.destination?.metadata?.terRegion

                    line = itineraryStep.transportationInfo?.line ?: ""

                    transporterName = itineraryStep.customTrainType()

                    // Flags come first, then one tag per onboard service name, with null services
                    // skipped.
                    val newTags = tags

                    if (ItineraryUtils.isWifiEligible(itineraryStep)) {
                        newTags.add("flag-wifi")
                    }

                    // Either bar-order eligibility, Intercités or TGV, gives the same restauration
                    // flag.
                    if (ItineraryUtils.isBarOrderInterciteEligible(itineraryStep)
                        || ItineraryUtils.isBarOrderTGVEligible(itineraryStep)
                    ) {
                        newTags.add("flag-restauration")
                    }

                    itineraryStep.transportationInfo?.onboardServices?.filterNotNull()?.forEach {
                        newTags.add(it.name)
                    }


                    // Loyalty and discount-card fields are set only for order cards. Other cards
                    // keep the TripData defaults.
                    if (itineraryCard is OrderItineraryCard) {
                        val order = itineraryCard.order
                        // "true" when at least one passenger has a non-blank loyalty number. A
                        // null order or no passengers gives "false".
                        commandFidStatus = (order?.passengers?.any { iPricedPassenger ->
                            iPricedPassenger.fidInformation?.fidNumber?.isNotBlank() == true
                        } == true).toString()
                        commandDiscountCard = order?.dematCards?.isNotEmpty()?.toString() ?: "false"
                    }


                    // Passengers are counted from the order for order cards and from the ticket
                    // count for TER cards. Otherwise, or when the order is missing, the count is
                    // 0.
                    nbPassengers =
                        if (itineraryCard is OrderItineraryCard)
                            itineraryCard.order?.passengers?.size ?: 0
                        else if (itineraryCard is TerOrderItineraryCard)
                            itineraryCard.order?.tickets?.size ?: 0
                        else
                            0

                }.let {
                    trips.add(it)
                }
            }
            return trips
        }

        /**
         * Always yields exactly one trip. Its departure and validity dates come from the first
         * ticket's validity period, and the arrival date is not set here.
         */
        private fun buildTripsFromTerOrderItinerary(
            terOrderItinerary: TEROrderItinerary,
            terOrderItineraryCard: TerOrderItineraryCard
        ): List<AddedTripData> {
            val trips = ArrayList<AddedTripData>()
            // May be null, in which case every date below falls back to now.
            val ticket = terOrderItineraryCard.firstTicket()

            AddedTripData().apply {

                departureStation = terOrderItinerary.origin.bestAvailableLabel
                arrivalStation = terOrderItinerary.destination.bestAvailableLabel

                destinationUic = terOrderItinerary.destination?.uic ?: ""
                originUic = terOrderItinerary.origin?.uic ?: ""

                // Dates are converted to UTC; a missing date falls back to now
                dateDepartureOriginal =
                    ticket?.validityPeriod?.begin?.toDateTime(DateTimeZone.UTC)?.toDate()
                        ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()

                nbPassengers = terOrderItineraryCard.order?.tickets?.size ?: 0

                idTrip = terOrderItineraryCard.batchTagIdentifier()

                // The prefix is always the TER label rather than a per-step train type.
                originRegion =
                    BatchConstants.EventLabel.TER.name + "_" + terOrderItinerary.origin?.metadata?.terRegion
                destinationRegion =
                    BatchConstants.EventLabel.TER.name + "_" + terOrderItinerary.destination?.metadata?.terRegion

                transporterName = BatchConstants.EventLabel.TER.name
                trainType = BatchConstants.EventLabel.TER.name

                beginValidityPeriod =
                    ticket?.validityPeriod?.begin?.toDateTime(DateTimeZone.UTC)?.toDate()
                        ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()
                endValidityPeriod =
                    ticket?.validityPeriod?.end?.toDateTime(DateTimeZone.UTC)?.toDate()
                        ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()

            }.let {
                trips.add(it)
            }

            return trips
        }

        private fun fromOrderItineraryCard(orderItineraryCard: OrderItineraryCard): List<AddedTripData> {
            return buildTripsFromItinerary(
                itinerary = orderItineraryCard.itinerary,
                itineraryCard = orderItineraryCard
            )
        }

        private fun fromSimpleItineraryCard(simpleItineraryCard: SimpleItineraryCard): List<AddedTripData> {
            return buildTripsFromItinerary(
                itinerary = simpleItineraryCard.itinerary,
                itineraryCard = simpleItineraryCard
            )
        }

        /**
         * PZM cards produce no trips. Non-catalog cards are built from the order's itinerary
         * steps, and the rest from the TER order itinerary. A missing order or itinerary gives an
         * empty list.
         */
        private fun fromTerOrderItineraryCard(terOrderItineraryCard: TerOrderItineraryCard): List<AddedTripData> {
            return when {
                terOrderItineraryCard.isPZM() -> ArrayList()
                terOrderItineraryCard.isNotCatalog() -> terOrderItineraryCard.order?.itinerary?.let { itinerary ->
                    buildTripsFromItinerary(itinerary, terOrderItineraryCard)
                }
                else -> terOrderItineraryCard.order?.terOrderItinerary?.let { terOrderItinerary ->
                    buildTripsFromTerOrderItinerary(terOrderItinerary, terOrderItineraryCard)
                }
            } ?: ArrayList()
        }

        /**
         * Card types not listed here produce an empty list.
         */
        fun from(itineraryCard: ItineraryCard): List<AddedTripData> {
            return when (itineraryCard) {
                is OrderItineraryCard -> fromOrderItineraryCard(itineraryCard)
                is SimpleItineraryCard -> fromSimpleItineraryCard(itineraryCard)
                is TerOrderItineraryCard -> fromTerOrderItineraryCard(itineraryCard)
                else -> ArrayList()
            }
        }

        /**
         * With no card, loyalty and discount fields stay at their defaults and the passenger count
         * is 0.
         */
        fun fromSimpleItinerary(itinerary: Itinerary): List<AddedTripData> {
            return buildTripsFromItinerary(itinerary, null)
        }
    }
}
