package com.quavinia.fusion.feature.batch.model

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.extension.batchTagIdentifier
import com.quavinia.fusion.common.extension.bestAvailableLabel
import com.quavinia.fusion.common.extension.customTrainType
import com.quavinia.fusion.common.extension.eligibleToTagWithBatch
import com.quavinia.fusion.common.extension.transporterName
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CheckedItineraryData : TripData() {

    companion object {

        fun from(itinerary: Itinerary?) : MutableList<CheckedItineraryData> {
            val result = mutableListOf<CheckedItineraryData>()
            // Only steps whose transportation info is eligible for Batch tagging become entries,
            // and a null itinerary gives an empty list.
            itinerary?.itinerarySteps?.filter { it.transportationInfo?.eligibleToTagWithBatch() == true }?.filterNotNull()?.forEachIndexed { index, itineraryStep ->
                val trip = CheckedItineraryData()
                trip.departureStation = itineraryStep.origin.bestAvailableLabel
                trip.arrivalStation = itineraryStep.destination.bestAvailableLabel
                // A missing UIC becomes an empty string rather than null.
                trip.destinationUic = itineraryStep.destination?.uic ?: ""
                trip.originUic = itineraryStep.origin?.uic ?: ""
                // A missing date falls back to the current instant in UTC, so the date fields are
                // never null.
                trip.dateDepartureOriginal = itineraryStep.departureDate?.toDateTime(DateTimeZone.UTC)?.toDate()
                        ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()
                trip.dateArrivalOriginal = itineraryStep.arrivalDate?.toDateTime(DateTimeZone.UTC)?.toDate()
                        ?: DateTime.now().toDateTime(DateTimeZone.UTC).toDate()
                trip.idTrip = itineraryStep.batchTagIdentifier("dd-MM-yyyy")
                trip.trainNumber = itineraryStep.transportationInfo?.number ?: ""
                trip.transporterName = itineraryStep.customTrainType()
                // A null TER region is interpolated as the text "null" after the train type.
                trip.originRegion = "${itineraryStep.customTrainType()}_${itineraryStep.origin?.metadata?.terRegion}"
                trip.destinationRegion = "${itineraryStep.customTrainType()}_${itineraryStep.destination?.metadata?.terRegion}"
                trip.trainType = itineraryStep.customTrainType()
                trip.line = itineraryStep.transportationInfo?.line ?: ""
                result.add(trip)
            }

            return result
        }

        /**
         * Builds a single entry with no stations or dates. The search date is set to the moment
         * this runs, and a null searchId gives an empty trip id.
         */
        fun from(vtcMaasOrder: MaasOrder.MaasQuotationOrder.VtcMaasOrder): CheckedItineraryData {
            val checkedItinerary = CheckedItineraryData()
            checkedItinerary.transporterName = vtcMaasOrder.transporterName
            checkedItinerary.idTrip = vtcMaasOrder.searchId ?: ""
            checkedItinerary.searchDate = DateTime.now().toDateTime(DateTimeZone.UTC).toDate()
            checkedItinerary.departureCity = vtcMaasOrder.origin
            checkedItinerary.arrivalCity = vtcMaasOrder.destination
            checkedItinerary.productType = vtcMaasOrder.purchasePartner

            return checkedItinerary
        }
    }
}
