package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DoorToDoorAcceptActionFlag
import com.quavinia.fusion.api.model.PurchaseInfo
import com.quavinia.fusion.api.model.SubstitutionStop
import com.quavinia.fusion.api.model.TrainCoach
import com.quavinia.fusion.api.model.TrainCoachDoor
import com.quavinia.fusion.api.model.TrainStopComposition
import com.quavinia.fusion.api.model.TrainStopCompositionElement

import org.openapitools.client.models.G30Eligibility
import org.openapitools.client.models.MaasOrderPriceTaxDetail
import org.openapitools.client.models.ODSMention
import org.openapitools.client.models.TERSaleTransportationGroup
import org.threeten.bp.ZonedDateTime

// Conversions between the API model and the OpenAPI client models.
fun org.openapitools.client.models.MaasOrderPrices.toWadl(): com.quavinia.fusion.api.model.MaasOrderPrices = com.quavinia.fusion.api.model.MaasOrderPrices().apply {
	// Each side converts independently, and a missing estimated or real price stays null rather
	// than becoming an empty price.
	this.estimated = this@toWadl.estimated?.toWadl()
	this.real = this@toWadl.real?.toWadl()
}

fun org.openapitools.client.models.MaasOrderPrice.toWadl(): com.quavinia.fusion.api.model.MaasOrderPrice = com.quavinia.fusion.api.model.MaasOrderPrice().apply {
	this.fullPrice = this@toWadl.fullPrice
	this.base = this@toWadl.base?.toWadl()
	this.commission = this@toWadl.commission?.toWadl()
	// A null charges list stays null and an empty one stays empty. Element order is kept.
	this.charges = this@toWadl.charges?.map{ it.toWadl()  }
}

fun org.openapitools.client.models.MaasOrderPriceTax.toWadl(): com.quavinia.fusion.api.model.MaasOrderPriceTax = com.quavinia.fusion.api.model.MaasOrderPriceTax().apply {
	this.preTaxPrice = this@toWadl.preTaxPrice
	this.taxRate = this@toWadl.taxRate
}

/**
 * The type goes through the name-based enum conversion, so an unknown type throws while the whole
 * detail is converted.
 */
fun MaasOrderPriceTaxDetail.toWadl(): com.quavinia.fusion.api.model.MaasOrderPriceTaxDetail = com.quavinia.fusion.api.model.MaasOrderPriceTaxDetail().apply {
	this.type = this@toWadl.type?.toWadl()
	this.price = this@toWadl.price?.toWadl()
}

/**
 * Maps by constant name through valueOf, so this throws IllegalArgumentException at run time if
 * the API enum has no constant with exactly the same name as the client one. Adding a client
 * constant needs a matching API constant.
 */
fun org.openapitools.client.models.MaasOrderPriceTaxDetailType.toWadl(): com.quavinia.fusion.api.model.MaasOrderPriceTaxDetailType = com.quavinia.fusion.api.model.MaasOrderPriceTaxDetailType.valueOf(this.name)

fun G30Eligibility.toWadl(): com.quavinia.fusion.api.model.G30Eligibility = com.quavinia.fusion.api.model.G30Eligibility().apply {
	this.eligibilityDelayMinutes = this@toWadl.eligibilityDelayMinutes
	this.url = this@toWadl.url
}

fun com.quavinia.fusion.api.model.TransportReplacement.toOpenApi(): org.openapitools.client.models.TransportReplacement = org.openapitools.client.models.TransportReplacement(
	transportationInfo = this@toOpenApi.transportationInfo.toOpenApi(),
	date = this@toOpenApi.date.toOpenApi()
)

fun org.openapitools.client.models.UserReport.toWadl(): com.quavinia.fusion.api.model.UserReport = com.quavinia.fusion.api.model.UserReport().apply {
	// The date and alert type are converted without a null check, unlike the optional fields in
	// the price conversions.
	this.mostRecentReportDate = this@toWadl.mostRecentReportDate.toWadl()
	this.stationUIC = this@toWadl.stationUIC
	this.alertType = this@toWadl.alertType.toWadl()
	this.meanDelay = this@toWadl.meanDelay
	this.count = this@toWadl.count
}

fun SubstitutionStop.toOpenApi(): org.openapitools.client.models.SubstitutionStop = org.openapitools.client.models.SubstitutionStop(
	stationUic = this@toOpenApi.stationUic,
	latitude = this@toOpenApi.latitude,
	longitude = this@toOpenApi.longitude,
	stationLabel = this@toOpenApi.stationLabel
)

/**
 * Matches by name like the other valueOf conversions, so a client alert type unknown to the API
 * enum throws instead of being skipped.
 */
fun org.openapitools.client.models.UserAlertType.toWadl(): com.quavinia.fusion.api.model.UserAlertType = com.quavinia.fusion.api.model.UserAlertType.valueOf(this.name)

/**
 * Name-based like the others: a client mention with no API constant of the same name throws
 * IllegalArgumentException.
 */
fun ODSMention.toWadl(): com.quavinia.fusion.api.model.ODSMention = com.quavinia.fusion.api.model.ODSMention.valueOf(this.name)

fun TrainStopComposition.toOpenApi(): org.openapitools.client.models.TrainStopComposition = org.openapitools.client.models.TrainStopComposition(
	elements = this@toOpenApi.elements?.map{ it.toOpenApi()  },
	numberOfElements = this@toOpenApi.numberOfElements,
	trainLength = this@toOpenApi.trainLength
)

/**
 * Throws if the API enum lacks a constant with this group's name.
 */
fun TERSaleTransportationGroup.toWadl(): com.quavinia.fusion.api.model.TERSaleTransportationGroup = com.quavinia.fusion.api.model.TERSaleTransportationGroup.valueOf(this.name)

/**
 * Converts each element in order to a Joda DateTime; an empty list gives an empty list.
 */
fun List<ZonedDateTime>.toWadl(): kotlin.collections.List<org.joda.time.DateTime> = this.map{ it.toWadl()  }

fun TrainStopCompositionElement.toOpenApi(): org.openapitools.client.models.TrainStopCompositionElement = org.openapitools.client.models.TrainStopCompositionElement(
	affectationNumber = this@toOpenApi.affectationNumber,
	coaches = this@toOpenApi.coaches?.map{ it.toOpenApi()  },
	elementOrientation = this@toOpenApi.elementOrientation,
	elementRank = this@toOpenApi.elementRank,
	headCoachNumber = this@toOpenApi.headCoachNumber,
	linkedTrainDate = this@toOpenApi.linkedTrainDate,
	linkedTrainNumber = this@toOpenApi.linkedTrainNumber,
	materialFamily = this@toOpenApi.materialFamily,
	materialFamilyLabel = this@toOpenApi.materialFamilyLabel,
	materialLength = this@toOpenApi.materialLength,
	materialType = this@toOpenApi.materialType,
	materialTypeLabel = this@toOpenApi.materialTypeLabel,
	natureCode = this@toOpenApi.natureCode,
	natureLabel = this@toOpenApi.natureLabel,
	tailCoachNumber = this@toOpenApi.tailCoachNumber
)

fun TrainCoach.toOpenApi(): org.openapitools.client.models.TrainCoach = org.openapitools.client.models.TrainCoach(
	category = this@toOpenApi.category,
	coachRank = this@toOpenApi.coachRank,
	doors = this@toOpenApi.doors?.map{ it.toOpenApi()  },
	length = this@toOpenApi.length,
	number = this@toOpenApi.number
)

fun TrainCoachDoor.toOpenApi(): org.openapitools.client.models.TrainCoachDoor = org.openapitools.client.models.TrainCoachDoor(
	position = this@toOpenApi.position
)

/**
 * Exhaustive when: a new API stop type must be mapped here before the code compiles.
 */
fun com.quavinia.fusion.api.model.StopType.toOpenApi(): org.openapitools.client.models.StopType  = when(this) {
	com.quavinia.fusion.api.model.StopType.DEPARTURE -> org.openapitools.client.models.StopType.DEPARTURE
	com.quavinia.fusion.api.model.StopType.STOP -> org.openapitools.client.models.StopType.STOP
	com.quavinia.fusion.api.model.StopType.TERMINUS -> org.openapitools.client.models.StopType.TERMINUS
}

/**
 * Exhaustive when: each API status, including THEORIC, must have a client counterpart listed here.
 */
fun com.quavinia.fusion.api.model.TrainStopStatus.toOpenApi(): org.openapitools.client.models.TrainStopStatus  = when(this) {
	com.quavinia.fusion.api.model.TrainStopStatus.ADD -> org.openapitools.client.models.TrainStopStatus.ADD
	com.quavinia.fusion.api.model.TrainStopStatus.MAJ -> org.openapitools.client.models.TrainStopStatus.MAJ
	com.quavinia.fusion.api.model.TrainStopStatus.SUP -> org.openapitools.client.models.TrainStopStatus.SUP
	com.quavinia.fusion.api.model.TrainStopStatus.THEORIC -> org.openapitools.client.models.TrainStopStatus.THEORIC
}

fun com.quavinia.fusion.api.model.TrainStopMetadata.toOpenApi(): org.openapitools.client.models.TrainStopMetadata = org.openapitools.client.models.TrainStopMetadata(
	airport = this@toOpenApi.airport
)

/**
 * The purchase list is mapped without a null check, and every element converts through
 * PurchaseInfo.toOpenApi.
 */
fun com.quavinia.fusion.api.model.PurchasesItineraryStep.toOpenApi(): org.openapitools.client.models.PurchasesItineraryStep = org.openapitools.client.models.PurchasesItineraryStep(
	purchase = this@toOpenApi.purchase.map { it.toOpenApi() }
)

/**
 * Validity and prices are optional and stay null when missing. The remaining fields are copied
 * unchanged.
 */
fun PurchaseInfo.toOpenApi(): org.openapitools.client.models.PurchaseInfo = org.openapitools.client.models.PurchaseInfo(
	id = this@toOpenApi.id,
	searchId = this@toOpenApi.searchId,
	partner = this@toOpenApi.partner,
	price = this@toOpenApi.price,
	validity = this@toOpenApi.validity?.toOpenApi(),
	termsConditionsUrl = this@toOpenApi.termsConditionsUrl,
	prices = this@toOpenApi.prices?.toOpenApi()
)

/**
 * An exhaustive when with no else branch, so adding an API constant will not compile until it is
 * mapped here. This is unlike the valueOf direction, which only fails at run time.
 */
fun com.quavinia.fusion.api.model.ODSMention.toOpenApi(): org.openapitools.client.models.ODSMention  = when(this) {
	com.quavinia.fusion.api.model.ODSMention.APPROACHING -> org.openapitools.client.models.ODSMention.APPROACHING
	com.quavinia.fusion.api.model.ODSMention.NORMAL -> org.openapitools.client.models.ODSMention.NORMAL
	com.quavinia.fusion.api.model.ODSMention.INVISIBLE -> org.openapitools.client.models.ODSMention.INVISIBLE
	com.quavinia.fusion.api.model.ODSMention.CANCELLED -> org.openapitools.client.models.ODSMention.CANCELLED
	com.quavinia.fusion.api.model.ODSMention.TERMINUS -> org.openapitools.client.models.ODSMention.TERMINUS
	com.quavinia.fusion.api.model.ODSMention.NO_STOP -> org.openapitools.client.models.ODSMention.NO_STOP
	com.quavinia.fusion.api.model.ODSMention.INSIDE_STATION -> org.openapitools.client.models.ODSMention.INSIDE_STATION
	com.quavinia.fusion.api.model.ODSMention.DEPARTURE_DELAYED -> org.openapitools.client.models.ODSMention.DEPARTURE_DELAYED
	com.quavinia.fusion.api.model.ODSMention.DELAYED -> org.openapitools.client.models.ODSMention.DELAYED
}

fun com.quavinia.fusion.api.model.G30Eligibility.toOpenApi(): org.openapitools.client.models.G30Eligibility = org.openapitools.client.models.G30Eligibility(
	eligibilityDelayMinutes = this@toOpenApi.eligibilityDelayMinutes,
	url = this@toOpenApi.url
)

/**
 * Exhaustive when: a new API category breaks compilation until it is mapped.
 */
fun com.quavinia.fusion.api.model.DoorToDoorCategory.toOpenApi(): org.openapitools.client.models.DoorToDoorCategory  = when(this) {
	com.quavinia.fusion.api.model.DoorToDoorCategory.MAIN -> org.openapitools.client.models.DoorToDoorCategory.MAIN
	com.quavinia.fusion.api.model.DoorToDoorCategory.PRE -> org.openapitools.client.models.DoorToDoorCategory.PRE
	com.quavinia.fusion.api.model.DoorToDoorCategory.POST -> org.openapitools.client.models.DoorToDoorCategory.POST
}

/**
 * Exhaustive when: a new accept action flag must be added here explicitly.
 */
fun DoorToDoorAcceptActionFlag.toOpenApi(): org.openapitools.client.models.DoorToDoorAcceptActionFlag  = when(this) {
	DoorToDoorAcceptActionFlag.ADD_POST -> org.openapitools.client.models.DoorToDoorAcceptActionFlag.ADD_POST
	DoorToDoorAcceptActionFlag.ADD_PRE -> org.openapitools.client.models.DoorToDoorAcceptActionFlag.ADD_PRE
	DoorToDoorAcceptActionFlag.UPDATE -> org.openapitools.client.models.DoorToDoorAcceptActionFlag.UPDATE
}

/**
 * Only type is converted unconditionally. Scope, details and the two extra type fields pass
 * through as null when absent.
 */
fun Disruption.toOpenApi(): org.openapitools.client.models.Disruption = org.openapitools.client.models.Disruption(
	description = this@toOpenApi.description,
	descriptionCode = this@toOpenApi.descriptionCode,
	scope = this@toOpenApi.scope?.toOpenApi(),
	type = this@toOpenApi.type.toOpenApi(),
	details = this@toOpenApi.details?.map{ it.toOpenApi()  },
	detailedType = this@toOpenApi.detailedType?.toOpenApi(),
	categoryType = this@toOpenApi.categoryType?.toOpenApi()
)

/**
 * Exhaustive when over every scope, from a single ARRIVAL up to GLOBAL; a new API scope must be
 * mapped here.
 */
fun com.quavinia.fusion.api.model.DisruptionScopeType.toOpenApi(): org.openapitools.client.models.DisruptionScopeType  = when(this) {
	com.quavinia.fusion.api.model.DisruptionScopeType.ARRIVAL -> org.openapitools.client.models.DisruptionScopeType.ARRIVAL
	com.quavinia.fusion.api.model.DisruptionScopeType.DEPARTURE -> org.openapitools.client.models.DisruptionScopeType.DEPARTURE
	com.quavinia.fusion.api.model.DisruptionScopeType.DEPARTURE_ARRIVAL -> org.openapitools.client.models.DisruptionScopeType.DEPARTURE_ARRIVAL
	com.quavinia.fusion.api.model.DisruptionScopeType.TRAIN -> org.openapitools.client.models.DisruptionScopeType.TRAIN
	com.quavinia.fusion.api.model.DisruptionScopeType.LINE -> org.openapitools.client.models.DisruptionScopeType.LINE
	com.quavinia.fusion.api.model.DisruptionScopeType.GLOBAL -> org.openapitools.client.models.DisruptionScopeType.GLOBAL
}
