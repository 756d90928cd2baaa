package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.ComfortLevelClass
import com.quavinia.fusion.api.model.DisruptionDetails
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.PollutionLevel
import com.quavinia.fusion.api.model.PollutionRisk
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.api.model.TransportationInfo

import org.openapitools.client.models.DetailedDisruptionType

/**
 * Arguments are positional, so their order must follow the client constructor's parameter order; a
 * null date or updateDate stays null.
 */
fun DisruptionDetails.toOpenApi(): org.openapitools.client.models.DisruptionDetails =
    org.openapitools.client.models.DisruptionDetails(
        id,
        title,
        summary,
        content,
        contentCode,
        url,
        date?.toOpenApi(),
        updateDate?.toOpenApi()
    )

/**
 * The when has no else branch, so adding a constant to the source enum stops compilation until it
 * is mapped here; the mappings below rely on the same check.
 */
fun com.quavinia.fusion.api.model.DetailedDisruptionType.toOpenApi() =
    when(this) {
        com.quavinia.fusion.api.model.DetailedDisruptionType.CANCELLATION_DIVERSION -> DetailedDisruptionType.CANCELLATION_DIVERSION
        com.quavinia.fusion.api.model.DetailedDisruptionType.CANCELLED -> DetailedDisruptionType.CANCELLED
        com.quavinia.fusion.api.model.DetailedDisruptionType.DIVERSION -> DetailedDisruptionType.DIVERSION
        com.quavinia.fusion.api.model.DetailedDisruptionType.LIMITATION -> DetailedDisruptionType.LIMITATION
        com.quavinia.fusion.api.model.DetailedDisruptionType.EXTENSION -> DetailedDisruptionType.EXTENSION
        com.quavinia.fusion.api.model.DetailedDisruptionType.STOP_ADDED -> DetailedDisruptionType.STOP_ADDED
        com.quavinia.fusion.api.model.DetailedDisruptionType.STOP_CANCELLED -> DetailedDisruptionType.STOP_CANCELLED
        com.quavinia.fusion.api.model.DetailedDisruptionType.DELAY -> DetailedDisruptionType.DELAY
        com.quavinia.fusion.api.model.DetailedDisruptionType.OBSERVED_DELAY -> DetailedDisruptionType.OBSERVED_DELAY
        com.quavinia.fusion.api.model.DetailedDisruptionType.PROJECTED_DELAY -> DetailedDisruptionType.PROJECTED_DELAY
        com.quavinia.fusion.api.model.DetailedDisruptionType.MODIFIED -> DetailedDisruptionType.MODIFIED
        com.quavinia.fusion.api.model.DetailedDisruptionType.PARTIAL_CANCELLATION -> DetailedDisruptionType.PARTIAL_CANCELLATION
        com.quavinia.fusion.api.model.DetailedDisruptionType.TOTAL_CANCELLATION -> DetailedDisruptionType.TOTAL_CANCELLATION
        com.quavinia.fusion.api.model.DetailedDisruptionType.CREATION -> DetailedDisruptionType.CREATION
        com.quavinia.fusion.api.model.DetailedDisruptionType.CREATION_DIVERSION -> DetailedDisruptionType.CREATION_DIVERSION
    }

fun ComfortLevelClass.toOpenApi(): org.openapitools.client.models.ComfortLevelClass =
     when(this) {
         ComfortLevelClass.BED -> org.openapitools.client.models.ComfortLevelClass.BED
         ComfortLevelClass.SEAT_1 -> org.openapitools.client.models.ComfortLevelClass.SEAT_1
         ComfortLevelClass.SEAT_2 -> org.openapitools.client.models.ComfortLevelClass.SEAT_2
         ComfortLevelClass.BERTH_1 -> org.openapitools.client.models.ComfortLevelClass.BERTH_1
         ComfortLevelClass.BERTH_2 -> org.openapitools.client.models.ComfortLevelClass.BERTH_2
     }

fun TransportType.toOpenApi() =
    when(this) {
        TransportType.BUS -> org.openapitools.client.models.TransportType.BUS
        TransportType.METRO -> org.openapitools.client.models.TransportType.METRO
        TransportType.BIKE -> org.openapitools.client.models.TransportType.BIKE
        TransportType.RAPID_TRANSIT -> org.openapitools.client.models.TransportType.RAPID_TRANSIT
        TransportType.TRAMWAY -> org.openapitools.client.models.TransportType.TRAMWAY
        TransportType.TRAIN -> org.openapitools.client.models.TransportType.TRAIN
        TransportType.TER -> org.openapitools.client.models.TransportType.TER
        TransportType.INTERCITES -> org.openapitools.client.models.TransportType.INTERCITES
        TransportType.TGV -> org.openapitools.client.models.TransportType.TGV
        TransportType.CAR -> org.openapitools.client.models.TransportType.CAR
        TransportType.COACH -> org.openapitools.client.models.TransportType.COACH
    }

fun Exclusion.toOpenApi(): org.openapitools.client.models.Exclusion =
    org.openapitools.client.models.Exclusion(
        line,
        offerManager,
        type.toOpenApi(),
        ids
    )

/**
 * Fields are passed positionally, so swapping two same-typed risk values would still compile but
 * send the wrong risk.
 */
fun com.quavinia.fusion.api.model.Pollution.toOpenApi(): org.openapitools.client.models.Pollution =
    org.openapitools.client.models.Pollution(
        city,
        pi,
        level.toOpenApi(),
        sport.toOpenApi(),
        bike.toOpenApi(),
        sensitive.toOpenApi(),
        outside.toOpenApi()
    )

fun PollutionLevel.toOpenApi() =
    when(this) {
        PollutionLevel.PUR -> org.openapitools.client.models.PollutionLevel.PUR
        PollutionLevel.MODERATE -> org.openapitools.client.models.PollutionLevel.MODERATE
        PollutionLevel.HIGH -> org.openapitools.client.models.PollutionLevel.HIGH
        PollutionLevel.VERY_HIGH -> org.openapitools.client.models.PollutionLevel.VERY_HIGH
        PollutionLevel.EXCESSIVE -> org.openapitools.client.models.PollutionLevel.EXCESSIVE
        PollutionLevel.EXTREME -> org.openapitools.client.models.PollutionLevel.EXTREME
        PollutionLevel.AIRPOCALYPSE -> org.openapitools.client.models.PollutionLevel.AIRPOCALYPSE
    }

fun PollutionRisk.toOpenApi() =
    when(this) {
        PollutionRisk.GREEN -> org.openapitools.client.models.PollutionRisk.GREEN
        PollutionRisk.ORANGE -> org.openapitools.client.models.PollutionRisk.ORANGE
        PollutionRisk.RED -> org.openapitools.client.models.PollutionRisk.RED
    }

/**
 * Null lists stay null instead of becoming empty, which keeps "not given" distinct from "given but
 * empty"; map keeps element order.
 */
fun com.quavinia.fusion.api.model.ItinerariesSearchRequest.toOpenApi(): org.openapitools.client.models.ItinerariesSearchRequest =
    org.openapitools.client.models.ItinerariesSearchRequest(
        origin.toOpenApi(),
        destination.toOpenApi(),
        date.toOpenApi(),
        directItinerary,
        via?.toOpenApi(),
        searchType.toOpenApi(),
        filteredTransportTypes?.map { it.toOpenApi() },
        includedTransportTypes?.map { it.toOpenApi() },
        exclusions?.map { it.toOpenApi() },
        trainStationExclusion?.toOpenApi(),
        urbanStationExclusions?.map { it.toOpenApi() }
    )

/**
 * Unlike the other enum mappings, this one matches by constant name, so a SearchType constant with
 * no identically named client constant compiles fine but makes valueOf throw
 * IllegalArgumentException at runtime.
 */
fun SearchType.toOpenApi() =
    org.openapitools.client.models.SearchType.valueOf(name)

/**
 * transportationInfo is non-null and always mapped; an empty list gives an empty list.
 */
fun StationExclusion.toOpenApi(): org.openapitools.client.models.StationExclusion =
    org.openapitools.client.models.StationExclusion(
        id,
        label,
        transportationInfo.map { it.toOpenApi() }
    )

/**
 * Unlike the itineraries request, date is optional here and passes through as null.
 */
fun com.quavinia.fusion.api.model.NextDeparturesSearchRequest.toOpenApi(): org.openapitools.client.models.NextDeparturesSearchRequest =
    org.openapitools.client.models.NextDeparturesSearchRequest(
        origin.toOpenApi(),
        destination.toOpenApi(),
        date?.toOpenApi(),
        filteredTransportTypes?.map { it.toOpenApi() },
        includedTransportTypes?.map { it.toOpenApi() },
        exclusions?.map { it.toOpenApi() },
        trainStationExclusion?.toOpenApi(),
        urbanStationExclusions?.map { it.toOpenApi() }
    )

/**
 * Keeps the input order; an empty list gives an empty list.
 */
fun List<TransportationInfo>.toOpenApi(): List<org.openapitools.client.models.TransportationInfo> =
    map { it.toOpenApi() }
