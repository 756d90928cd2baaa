package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.DayOfWeek
import com.quavinia.fusion.api.model.ItineraryAssistantCategory
import com.quavinia.fusion.api.model.ItineraryCategory
import com.quavinia.fusion.api.model.ReferentielType

import org.openapitools.client.models.ItineraryStep

/**
 * Converts the generated client step into the WADL model one field at a time. Any field set here
 * must also be read back in toOpenApi below, or it is lost on a round trip between the two models.
 */
fun ItineraryStep.toWadl(): com.quavinia.fusion.api.model.ItineraryStep {
    val step = com.quavinia.fusion.api.model.ItineraryStep()
    step.id = id
    // origin, destination, both scheduled dates and type are converted without a null check, so
    // the receiver must always carry them. The optional fields below go through ?. and stay null
    // when absent.
    step.origin = origin.toWadl()
    step.destination = destination.toWadl()
    step.departureDate = departureDate.toWadl()
    step.arrivalDate = arrivalDate.toWadl()
    step.duration = duration
    step.actualDepartureDate = actualDepartureDate?.toWadl()
    step.ptaDepartureDate = ptaDepartureDate?.toWadl()
    step.actualArrivalDate = actualArrivalDate?.toWadl()
    step.ptaArrivalDate = ptaArrivalDate?.toWadl()
    step.direction = direction
    step.type = type.toWadl()
    step.purchases = purchases?.toWadl()
    step.transportationInfo = transportationInfo?.toWadl()
    // Lists are converted element by element, keeping their order. An empty list stays empty, and
    // a null list stays null rather than becoming empty.
    step.stops = stops?.map { it.toWadl() }
    step.alternativeTransportationInfo = alternativeTransportationInfo?.toWadl()
    step.disruptionsList = disruptionsList?.map { it.toWadl() }
    step.externalCode = externalCode
    step.sameZone = sameZone
    step.cancelled = cancelled
    step.platform = platform
    step.hallName = hallName
    step.availableConfortLevels = availableConfortLevels?.map { it.toWadl() }
    step.travelClass = travelClass
    step.odsMention = odsMention?.toWadl()
    step.securityCheck = securityCheck
    step.doorToDoorAcceptActionFlags = doorToDoorAcceptActionFlags?.map { it.toWadl() }
    step.doorToDoorCategory = doorToDoorCategory?.toWadl()
    step.externalReservationId = externalReservationId
    step.terSaleTransportationGroup = terSaleTransportationGroup?.toWadl()
    step.wayOut = wayOut?.toWadl()
    step.userCanReportDisruption = userCanReportDisruption
    step.usersReports = usersReports?.map { it.toWadl() }
    // Passed through without conversion, so both models must declare the same type for this field.
    step.borderPoints = borderPoints
    step.style = style?.map { it.toWadl() }
    step.g30Eligibility = g30Eligibility?.toWadl()
    step.affluence = affluence?.toWadl()
    return step
}

/**
 * Inverse of toWadl, with the same split between required and optional fields. Named constructor
 * arguments let the compiler reject a call that leaves out a required parameter of the client
 * model.
 */
fun com.quavinia.fusion.api.model.ItineraryStep.toOpenApi(): ItineraryStep {
    return ItineraryStep(
        id = id,
        origin = origin.toOpenApi(),
        destination = destination.toOpenApi(),
        departureDate = departureDate.toOpenApi(),
        arrivalDate = arrivalDate.toOpenApi(),
        duration = duration,
        actualDepartureDate = actualDepartureDate?.toOpenApi(),
        ptaDepartureDate = ptaDepartureDate?.toOpenApi(),
        actualArrivalDate = actualArrivalDate?.toOpenApi(),
        ptaArrivalDate = ptaArrivalDate?.toOpenApi(),
        direction = direction,
        type = type.toOpenApi(),
        purchases = purchases?.toOpenApi(),
        transportationInfo = transportationInfo?.toOpenApi(),
        stops = stops?.map { it.toOpenApi() },
        alternativeTransportationInfo = alternativeTransportationInfo?.toOpenApi(),
        disruptionsList = disruptionsList?.map { it.toOpenApi() },
        externalCode = externalCode,
        sameZone = sameZone,
        cancelled = cancelled,
        platform = platform,
        hallName = hallName,
        availableConfortLevels = availableConfortLevels?.map { it.toOpenApi() },
        travelClass = travelClass,
        odsMention = odsMention?.toOpenApi(),
        securityCheck = securityCheck,
        doorToDoorAcceptActionFlags = doorToDoorAcceptActionFlags?.map { it.toOpenApi() },
        doorToDoorCategory = doorToDoorCategory?.toOpenApi(),
        externalReservationId = externalReservationId,
        terSaleTransportationGroup = terSaleTransportationGroup?.toOpenApi(),
        wayOut = wayOut?.toOpenApi(),
        userCanReportDisruption = userCanReportDisruption,
        usersReports = usersReports?.map { it.toOpenApi() },
        borderPoints = borderPoints,
        style = style?.map { it.toOpenApi() },
        g30Eligibility = g30Eligibility?.toOpenApi(),
        affluence = affluence?.toOpenApi()
    )
}

fun DayOfWeek.toOpenApi(): org.openapitools.client.models.DayOfWeek {
    // The when has no else branch, so adding a constant to the source enum stops compilation until
    // it is mapped here. A constant added only to the client enum is not caught.
    return when (this) {
        DayOfWeek.MONDAY -> org.openapitools.client.models.DayOfWeek.MONDAY
        DayOfWeek.TUESDAY -> org.openapitools.client.models.DayOfWeek.TUESDAY
        DayOfWeek.WEDNESDAY -> org.openapitools.client.models.DayOfWeek.WEDNESDAY
        DayOfWeek.THURSDAY -> org.openapitools.client.models.DayOfWeek.THURSDAY
        DayOfWeek.FRIDAY -> org.openapitools.client.models.DayOfWeek.FRIDAY
        DayOfWeek.SATURDAY -> org.openapitools.client.models.DayOfWeek.SATURDAY
        DayOfWeek.SUNDAY -> org.openapitools.client.models.DayOfWeek.SUNDAY
    }
}

fun ReferentielType.toOpenApi(): org.openapitools.client.models.ReferentielType {
    return when(this) {
        ReferentielType.ODS -> org.openapitools.client.models.ReferentielType.ODS
        ReferentielType.SUM -> org.openapitools.client.models.ReferentielType.SUM
        ReferentielType.SIDH -> org.openapitools.client.models.ReferentielType.SIDH
        ReferentielType.CMI -> org.openapitools.client.models.ReferentielType.CMI
    }
}

fun ItineraryAssistantCategory.toOpenApi(): org.openapitools.client.models.ItineraryAssistantCategory {
    // Each constant maps to the client constant of the same name, as in the other enum mappings
    // here.
    return when (this) {
        ItineraryAssistantCategory.BEST -> org.openapitools.client.models.ItineraryAssistantCategory.BEST
        ItineraryAssistantCategory.NONE -> org.openapitools.client.models.ItineraryAssistantCategory.NONE
        ItineraryAssistantCategory.NO_PERTURBATION -> org.openapitools.client.models.ItineraryAssistantCategory.NO_PERTURBATION
        ItineraryAssistantCategory.FASTEST -> org.openapitools.client.models.ItineraryAssistantCategory.FASTEST
        ItineraryAssistantCategory.CONFORT -> org.openapitools.client.models.ItineraryAssistantCategory.CONFORT
        ItineraryAssistantCategory.LESS_WALK -> org.openapitools.client.models.ItineraryAssistantCategory.LESS_WALK
        ItineraryAssistantCategory.WALK_ONLY -> org.openapitools.client.models.ItineraryAssistantCategory.WALK_ONLY
        ItineraryAssistantCategory.CAR_ONLY -> org.openapitools.client.models.ItineraryAssistantCategory.CAR_ONLY
        ItineraryAssistantCategory.VELO_ONLY -> org.openapitools.client.models.ItineraryAssistantCategory.VELO_ONLY
        ItineraryAssistantCategory.OTHER -> org.openapitools.client.models.ItineraryAssistantCategory.OTHER
    }
}

/**
 * This exhaustive when shows ItineraryCategory has no NO_PERTURBATION, unlike
 * ItineraryAssistantCategory above, so the two category types are not interchangeable.
 */
fun ItineraryCategory.toOpenApi(): org.openapitools.client.models.ItineraryCategory {
    return when (this) {
        ItineraryCategory.BEST -> org.openapitools.client.models.ItineraryCategory.BEST
        ItineraryCategory.NONE -> org.openapitools.client.models.ItineraryCategory.NONE
        ItineraryCategory.FASTEST -> org.openapitools.client.models.ItineraryCategory.FASTEST
        ItineraryCategory.CONFORT -> org.openapitools.client.models.ItineraryCategory.CONFORT
        ItineraryCategory.LESS_WALK -> org.openapitools.client.models.ItineraryCategory.LESS_WALK
        ItineraryCategory.VELO_ONLY -> org.openapitools.client.models.ItineraryCategory.VELO_ONLY
        ItineraryCategory.WALK_ONLY -> org.openapitools.client.models.ItineraryCategory.WALK_ONLY
        ItineraryCategory.CAR_ONLY -> org.openapitools.client.models.ItineraryCategory.CAR_ONLY
        ItineraryCategory.OTHER -> org.openapitools.client.models.ItineraryCategory.OTHER
    }
}
