package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.Affluence
import com.quavinia.fusion.api.model.ComfortLevelClass
import com.quavinia.fusion.api.model.DoorToDoorAcceptActionFlag
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.api.model.PurchaseInfo
import com.quavinia.fusion.api.model.TrainCoach
import com.quavinia.fusion.api.model.TrainCoachDoor
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopComposition
import com.quavinia.fusion.api.model.TrainStopCompositionElement
import com.quavinia.fusion.api.model.UserAlertType
import com.quavinia.fusion.api.model.UserReport

import org.openapitools.client.models.CrowdLevel
import org.openapitools.client.models.DoorToDoorCategory
import org.openapitools.client.models.PurchasesItineraryStep
import org.openapitools.client.models.StopType
import org.openapitools.client.models.TERSaleTransportationGroup
import org.openapitools.client.models.TrainStopMetadata
import org.openapitools.client.models.TrainStopStatus

/**
 * Unlike toOpenApi below, this direction replaces nulls with defaults, so a round trip does not
 * return the original nulls.
 */
fun org.openapitools.client.models.Affluence.toWadl() = Affluence().also {
    it.crowdLevel = crowdLevel?.toWadl()
    // Absent counts and flags become 0 and false, so after this conversion a missing value cannot
    // be told apart from a real zero or false.
    it.numberOfHotData = numberOfHotData ?: 0
    it.withColdData = withColdData ?: false
}

/**
 * valueOf looks up the target constant by name, so both enums must declare identical constant
 * names; an unmatched name throws IllegalArgumentException at runtime rather than failing to
 * compile.
 */
fun CrowdLevel.toWadl() = com.quavinia.fusion.api.model.CrowdLevel.valueOf(name)

fun org.openapitools.client.models.DoorToDoorAcceptActionFlag.toWadl() =
    DoorToDoorAcceptActionFlag.valueOf(name)

fun org.openapitools.client.models.ComfortLevelClass.toWadl() =
    ComfortLevelClass.valueOf(name)

fun DoorToDoorCategory.toWadl() = com.quavinia.fusion.api.model.DoorToDoorCategory.valueOf(name)

/**
 * substitutionStop and transportReplacements are not set here although toOpenApi sends them, so
 * converting back and forth drops them.
 */
fun org.openapitools.client.models.TrainStop.toWadl() = TrainStop().also {
    it.stationUic = stationUic
    it.latitude = latitude
    it.longitude = longitude
    it.stationLabel = stationLabel
    it.departureDate = departureDate?.toWadl()
    it.actualDepartureDate = actualDepartureDate?.toWadl()
    it.ptaDepartureDate = ptaDepartureDate?.toWadl()
    it.arrivalDate = arrivalDate?.toWadl()
    it.actualArrivalDate = actualArrivalDate?.toWadl()
    it.ptaArrivalDate = ptaArrivalDate?.toWadl()
    it.platformNumber = platformNumber
    it.status = status?.toWadl()
    it.stopType = stopType?.toWadl()
    it.disruption = disruption?.toWadl()
    // Inside map the inner `it` is the list element and shadows the outer `it`; calling a setter
    // here would target the element, not the new TrainStop.
    it.usersReports = usersReports?.map { it.toWadl() }
    it.linkedStops = linkedStops
    it.metadata = metadata?.toWadl()
    it.composition = composition?.toWadl()
}

fun TrainStopStatus.toWadl() = com.quavinia.fusion.api.model.TrainStopStatus.valueOf(name)

fun StopType.toWadl() = com.quavinia.fusion.api.model.StopType.valueOf(name)

fun TrainStopMetadata.toWadl() = com.quavinia.fusion.api.model.TrainStopMetadata().also {
    it.airport = airport
}

/**
 * A null list stays null rather than becoming empty, so callers must still null-check elements.
 */
fun org.openapitools.client.models.TrainStopComposition.toWadl() = TrainStopComposition().also {
    it.elements = elements?.map { it.toWadl() }
    it.numberOfElements = numberOfElements
    it.trainLength = trainLength
}

fun org.openapitools.client.models.TrainStopCompositionElement.toWadl() =
    TrainStopCompositionElement().also {
        it.coaches = coaches?.map { it.toWadl() }
        it.materialType = materialType
        it.materialTypeLabel = materialTypeLabel
        it.materialFamily = materialFamily
        it.materialFamilyLabel = materialFamilyLabel
        it.natureCode = natureCode
        it.natureLabel = natureLabel
        it.linkedTrainNumber = linkedTrainNumber
        it.linkedTrainDate = linkedTrainDate
        it.materialLength = materialLength
        it.headCoachNumber = headCoachNumber
        it.tailCoachNumber = tailCoachNumber
        it.affectationNumber = affectationNumber
        it.elementRank = elementRank
        it.elementOrientation = elementOrientation
    }

/**
 * numberOfHotData and withColdData pass through unchanged, including null, with none of the
 * defaults used by toWadl.
 */
fun Affluence.toOpenApi() = org.openapitools.client.models.Affluence(
    numberOfHotData = numberOfHotData,
    withColdData = withColdData,
    crowdLevel = crowdLevel?.toOpenApi()
)

fun com.quavinia.fusion.api.model.CrowdLevel.toOpenApi() = CrowdLevel.valueOf(name)

/**
 * mostRecentReportDate and alertType are dereferenced without ?., so a UserReport missing either
 * one fails here.
 */
fun UserReport.toOpenApi() = org.openapitools.client.models.UserReport(
    mostRecentReportDate = mostRecentReportDate.toOpenApi(),
    stationUIC = stationUIC,
    alertType = alertType.toOpenApi(),
    meanDelay = meanDelay,
    count = count
)

/**
 * An exhaustive when, unlike valueOf, stops compiling when a source constant is added, which
 * forces an explicit mapping to be chosen.
 */
fun UserAlertType.toOpenApi() = when (this) {
    UserAlertType.CROWDED -> org.openapitools.client.models.UserAlertType.CROWDED
    UserAlertType.DELAY -> org.openapitools.client.models.UserAlertType.DELAY
    UserAlertType.NO_TRAIN -> org.openapitools.client.models.UserAlertType.NO_TRAIN
}

fun org.openapitools.client.models.TrainCoach.toWadl() = TrainCoach().also {
    it.doors = doors?.map { it.toWadl() }
    it.number = number
    it.category = category
    it.coachRank = coachRank
    it.length = length
}

fun ItineraryStepType.toOpenApi() = when (this) {
    ItineraryStepType.BICYCLE -> org.openapitools.client.models.ItineraryStepType.BICYCLE
    ItineraryStepType.TRANSPORTATION -> org.openapitools.client.models.ItineraryStepType.TRANSPORTATION
    ItineraryStepType.WALK -> org.openapitools.client.models.ItineraryStepType.WALK
    ItineraryStepType.TRANSIT -> org.openapitools.client.models.ItineraryStepType.TRANSIT
    ItineraryStepType.VEHICLE -> org.openapitools.client.models.ItineraryStepType.VEHICLE
    ItineraryStepType.WAITING -> org.openapitools.client.models.ItineraryStepType.WAITING
    ItineraryStepType.BOARDING -> org.openapitools.client.models.ItineraryStepType.BOARDING
    ItineraryStepType.LANDING -> org.openapitools.client.models.ItineraryStepType.LANDING
}

fun org.openapitools.client.models.TrainCoachDoor.toWadl() = TrainCoachDoor().also {
    it.position = position
}

fun org.openapitools.client.models.ItineraryStepType.toWadl() = ItineraryStepType.valueOf(name)

fun com.quavinia.fusion.api.model.TERSaleTransportationGroup.toOpenApi() = when (this) {
    com.quavinia.fusion.api.model.TERSaleTransportationGroup.A -> TERSaleTransportationGroup.A
    com.quavinia.fusion.api.model.TERSaleTransportationGroup.B -> TERSaleTransportationGroup.B
    com.quavinia.fusion.api.model.TERSaleTransportationGroup.C -> TERSaleTransportationGroup.C
    com.quavinia.fusion.api.model.TERSaleTransportationGroup.D -> TERSaleTransportationGroup.D
}

fun PurchasesItineraryStep.toWadl() = com.quavinia.fusion.api.model.PurchasesItineraryStep().also {
    it.purchase = purchase?.map { it.toWadl() }
}

/**
 * The source field transportReplacements is sent under the name mobilitiesReplacements.
 */
fun TrainStop.toOpenApi() =
    org.openapitools.client.models.TrainStop(
        stationUic = stationUic,
        latitude = latitude,
        longitude = longitude,
        stationLabel = stationLabel,
        departureDate = this.departureDate?.toOpenApi(),
        actualDepartureDate = actualDepartureDate?.toOpenApi(),
        ptaDepartureDate = ptaDepartureDate?.toOpenApi(),
        arrivalDate = this.arrivalDate?.toOpenApi(),
        actualArrivalDate = actualArrivalDate?.toOpenApi(),
        ptaArrivalDate = ptaArrivalDate?.toOpenApi(),
        platformNumber = platformNumber,
        status = status?.toOpenApi(),
        stopType = stopType?.toOpenApi(),
        disruption = disruption?.toOpenApi(),
        usersReports = usersReports?.map(UserReport::toOpenApi),
        linkedStops = linkedStops,
        metadata = metadata?.toOpenApi(),
        composition = composition?.toOpenApi(),
        substitutionStop = substitutionStop?.toOpenApi(),
        mobilitiesReplacements = transportReplacements?.map(com.quavinia.fusion.api.model.TransportReplacement::toOpenApi)
    )

fun org.openapitools.client.models.PurchaseInfo.toWadl() = PurchaseInfo().also {
    it.id = id
    it.searchId = searchId
    it.partner = partner
    it.price = price
    it.validity = validity?.toWadl()
    it.termsConditionsUrl = termsConditionsUrl
    it.prices = prices?.toWadl()
}
