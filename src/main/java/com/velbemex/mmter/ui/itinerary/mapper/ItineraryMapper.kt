package com.velbemex.mmter.ui.itinerary.mapper

import com.google.gson.Gson
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.domain.v2.itineraries.models.JourneyEntity
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.domain.v2.itineraries.models.getItineraryDurationInSeconds
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import com.velbemex.mmter.domain.v2.offers.models.bestOfferPrice
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi
import com.velbemex.mmter.ui.itinerary.models.SegmentUi
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi

/**
 * serviceClass stays null when absent, and the duration is computed here; toEntity writes that
 * value back as itineraryDuration.
 */
fun ItineraryEntity.toUi() = with(this) {
    ItineraryUi(
        serviceClass?.let { ServiceClassEnum.find(it) },
        arrivalDate,
        departureDate,
        getItineraryDurationInSeconds(),
        origin,
        destination,
        segments.map { it.toUi() },
        itineraryId,
        itineraryDirectionId
    )
}

fun ItineraryUi.toEntity() = with(this) {
    ItineraryEntity(
        serviceClass = serviceClass?.code,
        arrivalDate = arrivalDate,
        departureDate = departureDate,
        itineraryDuration = itineraryDuration,
        origin = origin,
        destination = destination,
        segments = segments.map { it.toEntity() },
        itineraryId = itineraryId,
        itineraryDirectionId = itineraryDirectionId
    )
}

fun SegmentUi.toEntity() = with(this) {
    // The ninth argument is always null because SegmentUi does not carry that field, so an entity
    // to UI to entity round trip loses it.
    SegmentEntity(
        id,
        origin,
        destination,
        departureDate,
        arrivalDate,
        trainNumber,
        equipmentLabel,
        equipmentCode,
        null,
        numTrainType,
        segmentation
    )
}

fun SegmentEntity.toUi() = with(this) {
    SegmentUi(
        id,
        numTrainType,
        trainNumber,
        equipmentCode,
        origin,
        destination,
        departureDate,
        arrivalDate,
        equipmentLabel,
        segmentation
    )
}

/**
 * Journeys without travel are dropped, so the result can be shorter than the input.
 */
fun journeyToItineraryResult(journeys: List<JourneyEntity>) = journeys.mapNotNull(JourneyEntity::toItineraryResult)

// Returns null when the journey has no travel
fun JourneyEntity.toItineraryResult() = travel?.run {
    ItineraryResultJourneyUi(
        offers?.run {
            map { offer ->
                ItineraryResultJourneyUi.ItineraryResultOfferUi(
                    offer.id,
                    offer.outwardItineraryDirectionId,
                    offer.inwardItineraryDirectionId
                )
            }
        } ?: emptyList(),
        outwardItinerary.toUi(),
        inwardItinerary?.toUi(),
        offers?.bestOfferPrice() ?: 0.0,
        Gson().toJson(diffusionList).replace("\"", "")
    )
}
