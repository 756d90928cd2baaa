package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.AlternateItinerary
import com.quavinia.fusion.api.model.AlternateItineraryType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionDetails
import com.quavinia.fusion.api.model.DisruptionMessageType
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.api.model.FFVInfo
import com.quavinia.fusion.api.model.FFVRideStatus
import com.quavinia.fusion.api.model.GpsLocation
import com.quavinia.fusion.api.model.MaasOrderType
import com.quavinia.fusion.api.model.OrderDetailInfo
import com.quavinia.fusion.api.model.PhoneValidationStatus
import com.quavinia.fusion.api.model.PolyLine
import com.quavinia.fusion.api.model.PolyLinePoint
import com.quavinia.fusion.api.model.PolyLineStyleElement
import com.quavinia.fusion.api.model.Shape
import com.quavinia.fusion.api.model.TransilienDisruption
import com.quavinia.fusion.api.model.TransilienValidityPeriod
import com.quavinia.fusion.api.model.VTCAttributesCategory
import com.quavinia.fusion.api.model.VTCDriver
import com.quavinia.fusion.api.model.VTCOfferManager
import com.quavinia.fusion.api.model.VTCOfferManagerType
import com.quavinia.fusion.api.model.VTCRideStatus
import com.quavinia.fusion.api.model.VTCType
import com.quavinia.fusion.api.model.VTCVehicle

import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.AlternateItineraries
import org.openapitools.client.models.AlternateItineraryCarTrafficStatus
import org.openapitools.client.models.Customer
import org.openapitools.client.models.DetailedDisruptionType
import org.openapitools.client.models.DisruptionMessage
import org.openapitools.client.models.DisruptionScopeType

// Conversion functions between the API models and the OpenAPI client models.

fun VTCType.toOpenApi(): org.openapitools.client.models.VTCType {
    // The constant is matched by name, so both enums must declare the same constant names. valueOf
    // throws IllegalArgumentException for a name the client enum lacks; it never falls back to a
    // default.
    val e = org.openapitools.client.models.VTCType.valueOf(this.name)
    return e
}

/**
 * Arguments are positional: label and description must stay in the constructor's parameter order.
 */
fun VTCAttributesCategory.toOpenApi(): org.openapitools.client.models.VTCAttributesCategory =
        org.openapitools.client.models.VTCAttributesCategory(this.label, this.description)

/**
 * The API model is filled through setters. Fields missing from the source are left null rather
 * than given defaults.
 */
fun org.openapitools.client.models.Disruption.toWadl(): Disruption {
    val disruption = Disruption()
    disruption.description = this.description
    disruption.descriptionCode = this.descriptionCode
    disruption.scope = this.scope?.toWadl()
    // type is the only nested field converted without a null check, so the client model must
    // always provide it. The other nested fields stay null when absent.
    disruption.type = this.type.toWadl()
    // A null details list stays null and an empty list stays empty. Element order is kept.
    disruption.details = this.details?.map { it.toWadl() }
    disruption.detailedType = this.detailedType?.toWadl()
    disruption.categoryType = this.categoryType?.toWadl()
    return disruption
}

/**
 * This is the same name-based mapping in the client-to-API direction. A constant that exists only
 * in the client enum makes this throw.
 */
fun DetailedDisruptionType.toWadl(): com.quavinia.fusion.api.model.DetailedDisruptionType =
    com.quavinia.fusion.api.model.DetailedDisruptionType.valueOf(name)

fun org.openapitools.client.models.DisruptionType.toWadl(): DisruptionType =
    DisruptionType.valueOf(name)

fun DisruptionScopeType.toWadl(): com.quavinia.fusion.api.model.DisruptionScopeType =
    com.quavinia.fusion.api.model.DisruptionScopeType.valueOf(name)

/**
 * Nested values are converted only when present. distance and the two durations are copied
 * unchanged.
 */
fun AlternateItineraries.toWadl(): com.quavinia.fusion.api.model.AlternateItineraries {
    val alternateItineraries = com.quavinia.fusion.api.model.AlternateItineraries()
    alternateItineraries.origin = this.origin?.toWadl()
    alternateItineraries.destination = this.destination?.toWadl()
    alternateItineraries.distance = this.distance
    alternateItineraries.duration = this.duration
    alternateItineraries.actualDuration = this.actualDuration
    alternateItineraries.carTrafficStatus = this.carTrafficStatus?.toWadl()
    alternateItineraries.itineraries = this.itineraries?.map { it.toWadl() }
    alternateItineraries.shape = this.shape?.toWadl()
    return alternateItineraries
}

fun GpsLocation.toOpenApi(): org.openapitools.client.models.GpsLocation =
        org.openapitools.client.models.GpsLocation(
                latitude = this.latitude,
                longitude = this.longitude
        )

fun VTCDriver.toOpenApi(): org.openapitools.client.models.VTCDriver =
        org.openapitools.client.models.VTCDriver(
                firstName = this.firstName,
                lastName = this.lastName,
                phoneNumber = this.phoneNumber,
                photoUrl = this.photoUrl,
                smsPhoneNumber = this.smsPhoneNumber
        )

fun VTCRideStatus.toOpenApi(): org.openapitools.client.models.VTCRideStatus =
        org.openapitools.client.models.VTCRideStatus.valueOf(this.name)

fun MaasOrderType.toOpenApi(): org.openapitools.client.models.MaasOrderType =
    org.openapitools.client.models.MaasOrderType.valueOf(name)

fun OrderDetailInfo.toOpenApi(): org.openapitools.client.models.OrderDetailInfo = org.openapitools.client.models.OrderDetailInfo(
    faqUrl = this.faqUrl,
    termsUrl = this.termsUrl,
    partnerOrderId = this.partnerOrderId,
    displayPartnerOrderId = this.displayPartnerOrderId
)

fun org.openapitools.client.models.Shape.toWadl(): Shape {
    val shape = Shape()
    shape.polylines = this.polylines?.map { it.toWadl() }
    return shape
}

/**
 * unlockDate and status stay null when absent, while durationInSeconds is copied unchanged.
 */
fun FFVInfo.toOpenApi(): org.openapitools.client.models.FFVInfo = org.openapitools.client.models.FFVInfo(
        unlockDate = this.unlockDate?.toOpenApi(),
        durationInSeconds = this.durationInSeconds,
        status = this.status?.toOpenApi()
)

fun FFVRideStatus.toOpenApi(): org.openapitools.client.models.FFVRideStatus = org.openapitools.client.models.FFVRideStatus.valueOf(this.name)

/**
 * Arguments are positional, so their order must follow the client Customer constructor. A
 * reordered parameter of the same type would swap values without a compile error. status and
 * addressDetails are converted without a null check, so the source must carry both.
 */
fun com.quavinia.fusion.api.model.Customer.toOpenApi(): Customer = Customer(
        email,
        firstName,
        lastName,
        phoneNumber,
        id,
        status.toOpenApi(),
        addressDetails.toOpenApi()
)

fun com.quavinia.fusion.api.model.AddressDetails.toOpenApi(): AddressDetails = AddressDetails(
        address = address,
        city = city,
        country = country,
        postalCode = postalCode
)

fun org.openapitools.client.models.PolyLine.toWadl(): PolyLine {
    val line = PolyLine()
    line.displayable = this.displayable
    line.points = this.points?.map { it.toWadl() }
    line.style = this.style?.map { it.toWadl() }
    return line
}

fun org.openapitools.client.models.PolyLineStyleElement.toWadl(): PolyLineStyleElement {
    val element = PolyLineStyleElement()
    element.styleKey = this.styleKey
    element.value = this.value
    return element
}

fun org.openapitools.client.models.PolyLinePoint.toWadl(): PolyLinePoint {
    val point = PolyLinePoint()
    point.lat = this.lat
    point.lng = this.lng
    return point
}

fun org.openapitools.client.models.AlternateItinerary.toWadl(): AlternateItinerary {
    val itinerary = AlternateItinerary()
    // type is required here. url and eligible are copied without conversion.
    itinerary.type = this.type.toWadl()
    itinerary.url = this.url
    itinerary.eligible = this.eligible
    return itinerary
}

fun PhoneValidationStatus.toOpenApi(): org.openapitools.client.models.PhoneValidationStatus =
    org.openapitools.client.models.PhoneValidationStatus.valueOf(name)

fun DisruptionCategoryType.toOpenApi(): org.openapitools.client.models.DisruptionCategoryType =
    org.openapitools.client.models.DisruptionCategoryType.valueOf(name)

fun org.openapitools.client.models.AlternateItineraryType.toWadl(): AlternateItineraryType =
        AlternateItineraryType.valueOf(name)

fun DisruptionType.toOpenApi(): org.openapitools.client.models.DisruptionType =
    org.openapitools.client.models.DisruptionType.valueOf(name)

fun AlternateItineraryCarTrafficStatus.toWadl(): com.quavinia.fusion.api.model.AlternateItineraryCarTrafficStatus =
        com.quavinia.fusion.api.model.AlternateItineraryCarTrafficStatus.valueOf(name)

fun TransilienValidityPeriod.toOpenApi(): org.openapitools.client.models.TransilienValidityPeriod =
        org.openapitools.client.models.TransilienValidityPeriod(
                begin = begin.toOpenApi(),
                end = end.toOpenApi()
        )

fun VTCOfferManager.toOpenApi(): org.openapitools.client.models.VTCOfferManager =
    org.openapitools.client.models.VTCOfferManager(
        type = this.type.toOpenApi(),
        offerManager = this.offerManager,
        fleetPhoneNumber = this.fleetPhoneNumber
    )

fun VTCOfferManagerType.toOpenApi(): org.openapitools.client.models.VTCOfferManagerType =
    org.openapitools.client.models.VTCOfferManagerType.valueOf(this.name)

fun VTCVehicle.toOpenApi(): org.openapitools.client.models.VTCVehicle =
        org.openapitools.client.models.VTCVehicle(
                position = this.position?.toOpenApi(),
                description = this.description,
                licensePlate = this.licensePlate
        )

fun DisruptionMessage.toWadl(): com.quavinia.fusion.api.model.DisruptionMessage {
    val message = com.quavinia.fusion.api.model.DisruptionMessage()
    message.type = this.type.toWadl()
    // details is converted without a null check, so every client DisruptionMessage must carry
    // details.
    message.details = this.details.toWadl()
    return message
}

fun org.openapitools.client.models.DisruptionMessageType.toWadl(): DisruptionMessageType =
        DisruptionMessageType.valueOf(name)

fun org.openapitools.client.models.DisruptionDetails.toWadl(): DisruptionDetails {
    val details = DisruptionDetails()
    details.id = this.id
    details.title = this.title
    details.summary = this.summary
    details.content = this.content
    details.contentCode = this.contentCode
    details.url = this.url
    details.date = this.date?.toWadl()
    details.updateDate = this.updateDate?.toWadl()
    return details
}

/**
 * updateDate, every validity period and categoryType are converted without null checks. Validity
 * periods keep their order, and an empty list gives an empty list.
 */
fun TransilienDisruption.toOpenApi(): org.openapitools.client.models.TransilienDisruption =
        org.openapitools.client.models.TransilienDisruption(
                id = this.id,
                title = this.title,
                summary = this.summary,
                content = this.content,
                updateDate = this.updateDate.toOpenApi(),
                validityPeriods = this.validityPeriods.map { it.toOpenApi() },
                categoryType = this.categoryType.toOpenApi()
        )
