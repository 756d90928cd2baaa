package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.api.model.OrderCustomer
import com.quavinia.fusion.api.model.Payment3DSecure
import com.quavinia.fusion.api.model.Payment3DSecureStatus
import com.quavinia.fusion.api.model.VTCAttributes
import com.quavinia.fusion.api.model.VTCInfo
import com.quavinia.fusion.api.model.VTCMeetingPoint

import java.util.ArrayList

import org.openapitools.client.models.Opening

// Maps payment, opening, price, itinerary and vehicle-for-hire data between the API model
// and the OpenAPI client model.
fun OrderCustomer.toOpenApi() = org.openapitools.client.models.OrderCustomer(
    firstName,
    lastName,
    email,
)

/**
 * Arguments are positional, so their order must follow the client constructor's parameters; a null
 * status stays null.
 */
fun Payment3DSecure.toOpenApi() = org.openapitools.client.models.Payment3dSecure(
    status?.toOpenApi(),
    challengeUrl,
)

/**
 * Written as an exhaustive when, so adding a constant to Payment3DSecureStatus stops compilation
 * until it is mapped here.
 */
fun Payment3DSecureStatus.toOpenApi() = when (this) {
    Payment3DSecureStatus.NO_PAYMENT_3DS -> org.openapitools.client.models.Payment3dSecureStatus.NO_PAYMENT_3DS
    Payment3DSecureStatus.PAYMENT_3DS_REQUESTED -> org.openapitools.client.models.Payment3dSecureStatus.PAYMENT_3DS_REQUESTED
    Payment3DSecureStatus.PAYMENT_3DS_VERIFIED -> org.openapitools.client.models.Payment3dSecureStatus.PAYMENT_3DS_VERIFIED
    Payment3DSecureStatus.PAYMENT_3DS_FAILED -> org.openapitools.client.models.Payment3dSecureStatus.PAYMENT_3DS_FAILED
    Payment3DSecureStatus.PAYMENT_3DS_EXPIRED -> org.openapitools.client.models.Payment3dSecureStatus.PAYMENT_3DS_EXPIRED
    Payment3DSecureStatus.UNKNOWN -> org.openapitools.client.models.Payment3dSecureStatus.UNKNOWN
}

/**
 * Only publicHoliday is null-checked; the weekday fields are read as non-null, so a weekday with
 * no schedule cannot be carried over.
 */
fun Opening.toWadl() = com.quavinia.fusion.api.model.Opening().also {
    it.monday = monday.toWadl()
    it.tuesday = tuesday.toWadl()
    it.wednesday = wednesday.toWadl()
    it.thursday = thursday.toWadl()
    it.friday = friday.toWadl()
    it.saturday = saturday.toWadl()
    it.sunday = sunday.toWadl()
    it.publicHoliday = publicHoliday?.toWadl()
    it.text = text
}

fun com.quavinia.fusion.api.model.MaasTransaction.toOpenApi() = org.openapitools.client.models.MaasTransaction(
    ticket,
    format,
    expirationDate?.toOpenApi(),
)

/**
 * Maps by constant name, so valueOf throws IllegalArgumentException if the client enum has no
 * constant spelled the same way.
 */
fun com.quavinia.fusion.api.model.MaasOrderStatus.toOpenApi() =
    org.openapitools.client.models.MaasOrderStatus.valueOf(name)

fun org.openapitools.client.models.OpeningDay.toWadl() = com.quavinia.fusion.api.model.OpeningDay().also {
    it.normalDay = normalDay?.toWadl()
    it.holiDay = holiDay?.toWadl()
    it.agencyHoliday = agencyHoliday?.toWadl()
    it.appointment = appointment
}

fun com.quavinia.fusion.api.model.MaasOrderPrices.toOpenApi() = org.openapitools.client.models.MaasOrderPrices(
    estimated?.toOpenApi(),
    real?.toOpenApi(),
)

/**
 * A null charges list stays null, while an empty one becomes an empty ArrayList; order is kept.
 */
fun com.quavinia.fusion.api.model.MaasOrderPrice.toOpenApi() = org.openapitools.client.models.MaasOrderPrice(
    fullPrice,
    base?.toOpenApi(),
    commission?.toOpenApi(),
    charges?.fold(ArrayList()) { acc, charge -> acc.apply { add(charge.toOpenApi()) } },
)

fun org.openapitools.client.models.DetailOpeningHours.toWadl() = com.quavinia.fusion.api.model.DetailOpeningHours().also {
    it.open = open
    it.openHour = openHour
    it.closeHour = closeHour
    // Each detail entry is converted with OpeningHours.toWadl, keeping its order; a null detail
    // list stays null.
    it.detail = detail?.fold(ArrayList()) { acc, hours -> acc.apply { add(hours.toWadl()) } }
}

fun com.quavinia.fusion.api.model.MaasOrderPriceTax.toOpenApi() = org.openapitools.client.models.MaasOrderPriceTax(
    preTaxPrice,
    taxRate,
)

fun org.openapitools.client.models.OpeningHours.toWadl() = com.quavinia.fusion.api.model.OpeningHours().also {
    it.openHour = openHour
    it.closeHour = closeHour
}

/**
 * Every nested list keeps null as null rather than turning it into an empty list, so callers still
 * see whether the field was present.
 */
fun org.openapitools.client.models.ItinerariesSearchResponse.toWadl(): ItinerariesSearchResponse =
    ItinerariesSearchResponse().also {
        it.message = message?.toWadl()
        it.globalDisruptions =
            globalDisruptions?.fold(ArrayList()) { acc, disruption -> acc.apply { add(disruption.toWadl()) } }
        it.itineraries = itineraries?.fold(ArrayList()) { acc, iti -> acc.apply { add(iti.toWadl()) } }
        it.alternateItineraries = alternateItineraries?.toWadl()
        it.sims = sims
        it.simsLinks = simsLinks?.fold(ArrayList()) { acc, link -> acc.apply { add(link.toWadl()) } }
        it.alternative = alternative
        it.disruptedLines = disruptedLines
        it.exclusions = exclusions?.fold(ArrayList()) { acc, exclusion -> acc.apply { add(exclusion.toWadl()) } }
        it.appliedExclusions =
            appliedExclusions?.fold(ArrayList()) { acc, exclusion -> acc.apply { add(exclusion.toWadl()) } }
        it.trainStationExclusions =
            trainStationExclusions?.fold(ArrayList()) { acc, sc -> acc.apply { add(sc.toWadl()) } }
        it.appliedTrainStationExclusion = appliedTrainStationExclusion?.toWadl()
        it.urbanStationExclusions =
            urbanStationExclusions?.fold(ArrayList()) { acc, ex -> acc.apply { add(ex.toWadl()) } }
        it.appliedUrbanStationExclusions =
            appliedUrbanStationExclusions?.fold(ArrayList()) { acc, ex -> acc.apply { add(ex.toWadl()) } }
    }

fun com.quavinia.fusion.api.model.MaasOrderPriceTaxDetail.toOpenApi() =
    org.openapitools.client.models.MaasOrderPriceTaxDetail(
        type?.toOpenApi(),
        price?.toOpenApi(),
    )

/**
 * Same name-based lookup as MaasOrderStatus: a tax-detail type missing from the client enum throws
 * instead of mapping to a fallback.
 */
fun com.quavinia.fusion.api.model.MaasOrderPriceTaxDetailType.toOpenApi() =
    org.openapitools.client.models.MaasOrderPriceTaxDetailType.valueOf(name)

fun com.quavinia.fusion.api.model.MaasOrderItinerary.toOpenApi() = org.openapitools.client.models.MaasOrderItinerary(
    origin?.toOpenApi(),
    destination?.toOpenApi(),
    departureDate?.toOpenApi(),
    arrivalDate?.toOpenApi(),
    stops?.fold(ArrayList()) { acc, stop -> acc.apply { add(stop.toOpenApi()) } },
    vtcInfo?.toOpenApi(),
    transportationInfo?.toOpenApi(),
)

fun com.quavinia.fusion.api.model.MaasOrderItineraryStop.toOpenApi() = org.openapitools.client.models.MaasOrderItineraryStop(
    location?.toOpenApi(),
    departureDate?.toOpenApi(),
    arrivalDate?.toOpenApi(),
)

/**
 * status is required here, while every other nested object may be null.
 */
fun VTCInfo.toOpenApi() = org.openapitools.client.models.VTCInfo(
    carAttributes?.toOpenApi(),
    vtcOfferManager?.toOpenApi(),
    vehicle?.toOpenApi(),
    driver?.toOpenApi(),
    driverETA,
    status.toOpenApi(),
    meetingPoint?.toOpenApi(),
)

fun VTCMeetingPoint.toOpenApi() = org.openapitools.client.models.VTCMeetingPoint(
    instructions,
    location?.toOpenApi(),
)

/**
 * type is required; category may be null.
 */
fun VTCAttributes.toOpenApi() = org.openapitools.client.models.VTCAttributes(
    childSeat,
    electric,
    hybrid,
    luggageCapacity,
    passengerCapacity,
    type.toOpenApi(),
    taxi,
    category?.toOpenApi(),
)
