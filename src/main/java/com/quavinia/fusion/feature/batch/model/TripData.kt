package com.quavinia.fusion.feature.batch.model

import com.batch.android.BatchEventData
import com.quavinia.fusion.common.extension.putIfNotEmpty
import com.quavinia.fusion.feature.batch.BatchConstants
import java.util.Date

/**
 * Open so subclasses can add their own data. Every field is mutable and optional: text fields
 * default to an empty string, dates to null, and the passenger count to 0, so callers can fill in
 * only what they know.
 */
open class TripData (
        var departureStation: String? = "",
        var arrivalStation: String? = "",
        var dateDepartureOriginal: Date? = null,
        var dateArrivalOriginal: Date? = null,
        var destinationUic: String? = "",
        var originUic: String? = "",
        var trainType: String? = "",
        var trainNumber: String? = "",
        var idTrip: String? = "",
        var commandFidStatus: String? = "",
        var commandDiscountCard: String? = "",
        var nbPassengers: Int? = 0,
        val tags: ArrayList<String> = arrayListOf(),
        var line: String? = "",
        var originRegion: String? = "",
        var destinationRegion: String? = "",
        var transporterName: String? = "",
        var beginValidityPeriod: Date? = null,
        var endValidityPeriod: Date? = null,
        var searchDate: Date? = null,
        var departureCity: String? = "",
        var arrivalCity: String? = "",
        var productType: String? = "",
        var purchaseRegion: String? = ""
) : BatchData() {
    /**
     * Builds a new BatchEventData on each call from the current field values, so later changes
     * only show up in events built afterwards.
     */
    override fun toBatchEventData(): BatchEventData {
        val batchEventData = BatchEventData()

        // Each attribute key is the name of a BatchConstants enum constant, so renaming a constant
        // changes the key that is sent.
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.departure_station.name, departureStation)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.arrival_station.name, arrivalStation)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.date_departure_original.name, dateDepartureOriginal)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.date_arrival_original.name, dateArrivalOriginal)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.destination_uic.name, destinationUic)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.origin_uic.name, originUic)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.train_type.name, trainType)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.train_number.name, trainNumber)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.id_trip.name, idTrip)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.command_fid_status.name, commandFidStatus)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.command_discount_card.name, commandDiscountCard)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.nb_passengers.name, nbPassengers)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.line.name, line)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.origin_region.name, originRegion)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.destination_region.name, destinationRegion)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.begin_validity_period.name, beginValidityPeriod)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.end_validity_period.name, endValidityPeriod)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.search_date.name, searchDate)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.departure_city.name, departureCity)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.arrival_city.name, arrivalCity)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.product_type.name, productType)
        batchEventData.putIfNotEmpty(BatchConstants.EventAttribute.TripData.purchase_region.name, purchaseRegion)

        // Tags are added in list order. The list itself is mutable, so items added after
        // construction are included in later events.
        for (tag in tags) {
            batchEventData.addTag(tag)
        }

        return batchEventData
    }
}
