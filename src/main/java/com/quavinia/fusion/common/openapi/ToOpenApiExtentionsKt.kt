@file:JvmName("ToOpenApiExtentionsKt")
@file:JvmMultifileClass

package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.Affluence
import com.quavinia.fusion.api.model.AlternateItinerary
import com.quavinia.fusion.api.model.AlternateItineraryType
import com.quavinia.fusion.api.model.ComfortLevelClass
import com.quavinia.fusion.api.model.DayOfWeek
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionDetails
import com.quavinia.fusion.api.model.DisruptionMessageType
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.api.model.DoorToDoorAcceptActionFlag
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.FFVInfo
import com.quavinia.fusion.api.model.FFVRideStatus
import com.quavinia.fusion.api.model.GpsLocation
import com.quavinia.fusion.api.model.IncomingMessageType
import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryAssistantCategory
import com.quavinia.fusion.api.model.ItineraryCategory
import com.quavinia.fusion.api.model.ItineraryRepetition
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.api.model.LevelType
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.MaasOrderType
import com.quavinia.fusion.api.model.OrderCustomer
import com.quavinia.fusion.api.model.OrderDetailInfo
import com.quavinia.fusion.api.model.Payment3DSecure
import com.quavinia.fusion.api.model.Payment3DSecureStatus
import com.quavinia.fusion.api.model.PhoneValidationStatus
import com.quavinia.fusion.api.model.PollutionLevel
import com.quavinia.fusion.api.model.PollutionRisk
import com.quavinia.fusion.api.model.PolyLine
import com.quavinia.fusion.api.model.PolyLinePoint
import com.quavinia.fusion.api.model.PolyLineStyleElement
import com.quavinia.fusion.api.model.PurchaseInfo
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.ReplyTo
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.api.model.Shape
import com.quavinia.fusion.api.model.SimLink
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.SubstitutionStop
import com.quavinia.fusion.api.model.TERSaleEligibility
import com.quavinia.fusion.api.model.TrainCoach
import com.quavinia.fusion.api.model.TrainCoachDoor
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopComposition
import com.quavinia.fusion.api.model.TrainStopCompositionElement
import com.quavinia.fusion.api.model.TransilienDisruption
import com.quavinia.fusion.api.model.TransilienValidityPeriod
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.UserAlertType
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.api.model.VTCAttributes
import com.quavinia.fusion.api.model.VTCAttributesCategory
import com.quavinia.fusion.api.model.VTCDriver
import com.quavinia.fusion.api.model.VTCInfo
import com.quavinia.fusion.api.model.VTCMeetingPoint
import com.quavinia.fusion.api.model.VTCOfferManager
import com.quavinia.fusion.api.model.VTCOfferManagerType
import com.quavinia.fusion.api.model.VTCRideStatus
import com.quavinia.fusion.api.model.VTCType
import com.quavinia.fusion.api.model.VTCVehicle
import com.quavinia.fusion.common.extension.millis
import java.util.ArrayList
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.AlternateItineraries
import org.openapitools.client.models.AlternateItineraryCarTrafficStatus
import org.openapitools.client.models.BatteryInfo
import org.openapitools.client.models.CategoryType
import org.openapitools.client.models.CrowdLevel
import org.openapitools.client.models.Customer
import org.openapitools.client.models.DetailedDisruptionType
import org.openapitools.client.models.DisruptionMessage
import org.openapitools.client.models.DisruptionScopeType
import org.openapitools.client.models.DoorToDoorCategory
import org.openapitools.client.models.G30Eligibility
import org.openapitools.client.models.IncomingMessage
import org.openapitools.client.models.ItineraryStep
import org.openapitools.client.models.ItineraryWarning
import org.openapitools.client.models.LocationType
import org.openapitools.client.models.MaasOrderMessage
import org.openapitools.client.models.MaasOrderPriceTaxDetail
import org.openapitools.client.models.ODSMention
import org.openapitools.client.models.Opening
import org.openapitools.client.models.PurchasesItineraryStep
import org.openapitools.client.models.StationMetaData
import org.openapitools.client.models.StopType
import org.openapitools.client.models.TERSaleTransportationGroup
import org.openapitools.client.models.TrainStopMetadata
import org.openapitools.client.models.TrainStopStatus
import org.openapitools.client.models.TrainType
import org.openapitools.client.models.TransportationType
import org.openapitools.client.models.TransporterRedirectLink
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

// Conversions between the WADL API model types and the OpenAPI client model types, including dates and enums.
private fun com.quavinia.fusion.api.model.TransporterRedirectLink.toOpenApiRedirectLink(): TransporterRedirectLink =
    TransporterRedirectLink(
        androidLink,
        iosLink
    )

// Whole milliseconds from the threeten extension plus the millisecond part of the nano field.
val ZonedDateTime.totalMillis: Long
    get() = millis + nano / 1000000

/**
 * Keeps the instant to the millisecond and reuses the Joda zone id. ZoneId.of throws if that id is
 * not one threeten accepts.
 */
fun DateTime.toOpenApi() = ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.of(zone.id))

/**
 * An empty list gives an empty list, and each element keeps its own zone.
 */
fun List<DateTime>.toOpenApiZonedDate(): List<ZonedDateTime> = map { it.toOpenApi() }

/**
 * Joda DateTime holds only milliseconds, so any sub-millisecond part of nano is dropped. The zone
 * id must also be known to Joda, or forID throws.
 */
fun ZonedDateTime.toWadl(): DateTime = DateTime(totalMillis, DateTimeZone.forID(zone.id))

/**
 * Nullable nested values stay null instead of being defaulted, and the positional arguments must
 * match the constructor order.
 */
fun com.quavinia.fusion.api.model.IncomingMessage.toOpenApi(): IncomingMessage =
    IncomingMessage(
        uid,
        type?.toOpenApi(),
        date?.toOpenApi(),
        priority,
        replyTo?.toOpenApi(),
        ttl,
        eventUid,
        messageHash
    )

fun org.openapitools.client.models.Location.toWadl(): Location =
    Location().apply {
        // this@toWadl is required because inside apply the bare names refer to the new Location.
        // Dropping the qualifier would assign each property to itself and leave it unset.
        id = this@toWadl.id
        label = this@toWadl.label
        shortLabel = this@toWadl.shortLabel
        latitude = this@toWadl.latitude
        longitude = this@toWadl.longitude
        type = this@toWadl.type?.toWadl()
        departmentCode = this@toWadl.departmentCode
        country = this@toWadl.country
        uic = this@toWadl.uic
        resarail = this@toWadl.resarail
        ptStationId = this@toWadl.ptStationId
        metadata = this@toWadl.metadata?.toWadl()
    }

fun com.quavinia.fusion.api.model.MaasOrderMessage.toOpenApi(): MaasOrderMessage =
    MaasOrderMessage(
        uid,
        type?.toOpenApi(),
        date?.toOpenApi(),
        priority,
        replyTo?.toOpenApi(),
        ttl,
        eventUid,
        messageHash,
        payload?.toOpenApi()
    )

/**
 * The WADL constants are named as the wire values (trainStation), so they are matched by value;
 * valueOf throws IllegalArgumentException for a value the WADL enum lacks.
 */
fun LocationType.toWadl(): com.quavinia.fusion.api.model.LocationType =
    com.quavinia.fusion.api.model.LocationType.valueOf(value)

fun StationMetaData.toWadl(): com.quavinia.fusion.api.model.StationMetaData =
    com.quavinia.fusion.api.model.StationMetaData().apply {
        tr = this@toWadl.tr
        gl = this@toWadl.gl
        multiModal = this@toWadl.multiModal
        transilienLines = this@toWadl.transilienLines
        mmTypes = this@toWadl.mmTypes
        // A null transporters list stays null, and an empty list maps to an empty list.
        transporters = this@toWadl.transporters?.map { it.toWadl() }
        eligibleTER = this@toWadl.eligibleTER
        blacklistedTER = this@toWadl.blacklistedTER
        terRegion = this@toWadl.terRegion
    }

/**
 * Relies on both IncomingMessageType enums sharing constant names. A name missing on the OpenAPI
 * side throws.
 */
fun IncomingMessageType.toOpenApi(): org.openapitools.client.models.IncomingMessageType =
    org.openapitools.client.models.IncomingMessageType.valueOf(name)

fun ReplyTo.toOpenApi(): org.openapitools.client.models.ReplyTo =
    org.openapitools.client.models.ReplyTo(
        uid,
        type,
        eventUid
    )

fun Location.toOpenApi(): org.openapitools.client.models.Location =
    org.openapitools.client.models.Location(
        id,
        label,
        shortLabel,
        latitude,
        longitude,
        type?.toOpenApi(),
        departmentCode,
        country,
        uic,
        resarail,
        ptStationId,
        metadata?.toOpenApi()
    )

fun org.openapitools.client.models.TransportationInfo.toWadl(): TransportationInfo =
    TransportationInfo().apply {
        number = this@toWadl.number
        line = this@toWadl.line
        offerManager = this@toWadl.offerManager
        type = this@toWadl.type?.toWadl()
        trainType = this@toWadl.trainType?.toWadl()
        missionCode = this@toWadl.missionCode
        isShort = this@toWadl.isShort
        transporterUrl = this@toWadl.transporterUrl
        internationalInfos = this@toWadl.internationalInfos?.toWadl()
        direction = this@toWadl.direction
        color = this@toWadl.color
        textColor = this@toWadl.textColor
        isTerminus = this@toWadl.isTerminus
        gtfsRouteId = this@toWadl.gtfsRouteId
        availability = this@toWadl.availability?.toWadl()
        vehicles = this@toWadl.vehicles?.toWadl()
        freeSeatsInfoAvailable = this@toWadl.freeSeatsInfoAvailable
        cityScoot = this@toWadl.cityScoot?.toWadl()
        trainLayout = this@toWadl.trainLayout?.toWadl()
        isSubstitute = this@toWadl.isSubstitute
        // Every entry is mapped, so the list keeps its size. A null list stays null.
        onboardServices = this@toWadl.onboardServices?.map { it.toWadl() }
        branding = this@toWadl.branding
        trademark = this@toWadl.trademark
        brandingLabel = this@toWadl.brandingLabel
        full = this@toWadl.full
        category = this@toWadl.category?.toWadl()
        battery = this@toWadl.battery?.toWadl()
        transporterRedirectLink = this@toWadl.transporterRedirectLink?.toWadl()
        extendedFreeSeatServiceEligible = this@toWadl.extendedFreeSeatServiceEligible
    }

fun com.quavinia.fusion.api.model.LocationType.toOpenApi(): LocationType =
    LocationType.values().first { it.value == name }

fun com.quavinia.fusion.api.model.StationMetaData.toOpenApi(): StationMetaData =
    StationMetaData(
        tr,
        gl,
        multiModal,
        transilienLines,
        mmTypes,
        transporters?.map { it.toOpenApi() },
        eligibleTER,
        blacklistedTER,
        terRegion
    )

/**
 * Arguments are positional and follow the constructor's parameter order, not the setter order used
 * in toWadl. extendedFreeSeatServiceEligible sits after freeSeatsInfoAvailable here but is set
 * last in the reverse direction.
 */
fun TransportationInfo.toOpenApi(): org.openapitools.client.models.TransportationInfo =
    org.openapitools.client.models.TransportationInfo(
        number,
        line,
        offerManager,
        type?.toOpenApi(),
        trainType?.toOpenApi(),
        missionCode,
        isShort,
        transporterUrl,
        internationalInfos?.toOpenApi(),
        direction,
        color,
        textColor,
        isTerminus,
        gtfsRouteId,
        availability?.toOpenApi(),
        vehicles?.toOpenApi(),
        freeSeatsInfoAvailable,
        extendedFreeSeatServiceEligible,
        cityScoot?.toOpenApi(),
        trainLayout?.toOpenApi(),
        isSubstitute,
        onboardServices?.mapNotNull { it?.toOpenApi() },
        branding,
        trademark,
        brandingLabel,
        full,
        category?.toOpenApi(),
        battery?.toOpenApi(),
        transporterRedirectLink?.toOpenApiRedirectLink()
    )

fun CategoryType.toWadl(): com.quavinia.fusion.api.model.CategoryType =
    com.quavinia.fusion.api.model.CategoryType.valueOf(name)

fun BatteryInfo.toWadl(): com.quavinia.fusion.api.model.BatteryInfo =
    com.quavinia.fusion.api.model.BatteryInfo().apply {
        percentage = this@toWadl.percentage
        // level is converted without a safe call, unlike the nullable fields elsewhere, so this
        // depends on the OpenAPI level being non-null.
        level = this@toWadl.level.toWadl()
    }

fun org.openapitools.client.models.LevelType.toWadl(): LevelType =
    LevelType.valueOf(name)

fun TransporterRedirectLink.toWadl(): com.quavinia.fusion.api.model.TransporterRedirectLink =
    com.quavinia.fusion.api.model.TransporterRedirectLink().apply {
        androidLink = this@toWadl.androidLink
        iosLink = this@toWadl.iosLink
    }

fun TransportationType.toWadl(): com.quavinia.fusion.api.model.TransportationType =
    com.quavinia.fusion.api.model.TransportationType.valueOf(name)

/**
 * An exhaustive when used as an expression, so adding a constant to the OpenAPI TrainType without
 * a branch here stops compilation instead of failing at run time the way valueOf would.
 */
fun TrainType.toWadl(): com.quavinia.fusion.api.model.TrainType =
    when (this) {
        TrainType.AUTO_TRAIN -> com.quavinia.fusion.api.model.TrainType.AUTO_TRAIN
        TrainType.AVE -> com.quavinia.fusion.api.model.TrainType.AVE
        TrainType.EUROSTAR -> com.quavinia.fusion.api.model.TrainType.EUROSTAR
        TrainType.ICE -> com.quavinia.fusion.api.model.TrainType.ICE
        TrainType.IDTGV -> com.quavinia.fusion.api.model.TrainType.IDTGV
        TrainType.OUIGO -> com.quavinia.fusion.api.model.TrainType.OUIGO
        TrainType.INTERCITES -> com.quavinia.fusion.api.model.TrainType.INTERCITES
        TrainType.INTERCITES_NUIT -> com.quavinia.fusion.api.model.TrainType.INTERCITES_NUIT
        TrainType.LYRIA -> com.quavinia.fusion.api.model.TrainType.LYRIA
        TrainType.NAVETTE -> com.quavinia.fusion.api.model.TrainType.NAVETTE
        TrainType.RENFE -> com.quavinia.fusion.api.model.TrainType.RENFE
        TrainType.RENFE_SNCF -> com.quavinia.fusion.api.model.TrainType.RENFE_SNCF
        TrainType.TER -> com.quavinia.fusion.api.model.TrainType.TER
        TrainType.TGV -> com.quavinia.fusion.api.model.TrainType.TGV
        TrainType.THALYS -> com.quavinia.fusion.api.model.TrainType.THALYS
        TrainType.TRAM_TRAIN -> com.quavinia.fusion.api.model.TrainType.TRAM_TRAIN
        TrainType.INOUI -> com.quavinia.fusion.api.model.TrainType.INOUI
        TrainType.TRAIN -> com.quavinia.fusion.api.model.TrainType.TRAIN
        TrainType.THELLO -> com.quavinia.fusion.api.model.TrainType.THELLO
        TrainType.CAR_TER -> com.quavinia.fusion.api.model.TrainType.CAR_TER
    }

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

fun org.openapitools.client.models.ItineraryAssistantCategory.toWadl(): ItineraryAssistantCategory {
    // valueOf looks up by constant name, so every constant of the generated enum must exist with
    // the same name in the model enum. An unknown name throws IllegalArgumentException rather than
    // falling back to a default.
    return ItineraryAssistantCategory.valueOf(this.name)
}

fun org.openapitools.client.models.StationExclusion.toWadl(): StationExclusion {
    // Inside apply, unqualified names resolve to the new object first, so the source is captured
    // as that. Without it, id = id would copy the target's own field onto itself.
    val that = this
    return StationExclusion().apply {
        id = that.id
        label = that.label
        // A null list stays null rather than becoming empty, and each element is converted by its
        // own toWadl.
        transportationInfo = that.transportationInfo?.map { it.toWadl() }
    }
}

fun org.openapitools.client.models.TERSaleEligibility.toWadl(): TERSaleEligibility {
    val that = this
    return TERSaleEligibility().apply {
        eligible = that.eligible
        region = that.region
    }
}

fun org.openapitools.client.models.ItineraryWarning.toWadl(): com.quavinia.fusion.api.model.ItineraryWarning {
    val that = this
    return com.quavinia.fusion.api.model.ItineraryWarning().apply {
        code = that.code
        message = that.message
    }
}

fun org.openapitools.client.models.TransportType.toWadl(): TransportType {
    return TransportType.valueOf(this.name)
}

fun org.openapitools.client.models.Itinerary.toWadl(): Itinerary {
    val that = this
    return Itinerary().apply {
        correlationId = that.correlationId
        groupId = that.groupId
        // origin, destination, the planned dates and referentielType are dereferenced without a
        // null check, so the source must always carry them. The actual and pta dates may be absent
        // and then stay null.
        origin = that.origin.toWadl()
        destination = that.destination.toWadl()
        departureDate = that.departureDate.toWadl()
        actualDepartureDate = that.actualDepartureDate?.toWadl()
        ptaDepartureDate = that.ptaDepartureDate?.toWadl()
        arrivalDate = that.arrivalDate.toWadl()
        actualArrivalDate = that.actualArrivalDate?.toWadl()
        ptaArrivalDate = that.ptaArrivalDate?.toWadl()
        duration = that.duration
        walkingTime = that.walkingTime
        alertIsActive = that.alertIsActive
        itinerarySteps = that.itinerarySteps?.map { it.toWadl() }
        referentielType = that.referentielType.toWadl()
        co2 = that.co2
        repetition = that.repetition?.toWadl()
        preferred = that.preferred
        assistantCategory = that.assistantCategory?.toWadl()
        categories = that.categories?.map { it.toWadl() }
        category = that.category?.toWadl()
        warnings = that.warnings?.map { it.toWadl() }
        terSaleEligibility = that.terSaleEligibility?.toWadl()
        shape = that.shape?.toWadl()
        ivts = that.ivts
        externalId = that.externalId
    }
}

fun org.openapitools.client.models.ItineraryCategory.toWadl(): ItineraryCategory {
    return ItineraryCategory.valueOf(this.name)
}

fun org.openapitools.client.models.DayOfWeek.toWadl(): DayOfWeek {
    return DayOfWeek.valueOf(this.name)
}

fun org.openapitools.client.models.ReferentielType.toWadl(): ReferentielType {
    return ReferentielType.valueOf(this.name)
}

fun org.openapitools.client.models.Exclusion.toWadl(): Exclusion {
    val that = this
    return Exclusion().apply {
        line = that.line
        offerManager = that.offerManager
        // type is converted without a null check, so every Exclusion must carry one.
        type = that.type.toWadl()
        ids = that.ids
    }
}

fun org.openapitools.client.models.SimLink.toWadl(): SimLink {
    val that = this
    return SimLink().apply {
        name = that.name
        url = that.url
    }
}

fun org.openapitools.client.models.ItineraryRepetition.toWadl(): ItineraryRepetition {
    val that = this
    return ItineraryRepetition().apply {
        id = that.id
        repetitionActive = that.repetitionActive
        userId = that.userId
        itineraryId = that.itineraryId
        favoriteDays = that.favoriteDays?.map { it.toWadl() }
        favoriteUpdateDate = that.favoriteUpdateDate?.toWadl()
        nbErrors = that.nbErrors
    }
}

fun Itinerary.toOpenApi(): org.openapitools.client.models.Itinerary {
    // Arguments are positional, so their order must follow the generated constructor's parameter
    // order. Swapping two arguments of the same type still compiles but silently moves values
    // between fields.
    return org.openapitools.client.models.Itinerary(
        correlationId,
        groupId,
        origin.toOpenApi(),
        destination.toOpenApi(),
        departureDate.toOpenApi(),
        actualDepartureDate?.toOpenApi(),
        ptaDepartureDate?.toOpenApi(),
        arrivalDate.toOpenApi(),
        actualArrivalDate?.toOpenApi(),
        ptaArrivalDate?.toOpenApi(),
        duration,
        walkingTime,
        alertIsActive,
        itinerarySteps.map { it.toOpenApi() },
        referentielType.toOpenApi(),
        co2,
        repetition?.toOpenApi(),
        preferred,
        assistantCategory?.toOpenApi(),
        categories?.map { it.toOpenApi() },
        category?.toOpenApi(),
        warnings?.map { it.toOpenApi() },
        terSaleEligibility?.toOpenApi(),
        shape?.toOpenApi(),
        ivts,
        externalId
    )
}

fun com.quavinia.fusion.api.model.ItineraryWarning.toOpenApi(): ItineraryWarning {
    return ItineraryWarning(code, message)
}

fun TERSaleEligibility.toOpenApi(): org.openapitools.client.models.TERSaleEligibility {
    return org.openapitools.client.models.TERSaleEligibility(eligible, region)
}

fun Shape.toOpenApi(): org.openapitools.client.models.Shape {
    return org.openapitools.client.models.Shape(polylines?.map { it.toOpenApi() })
}

fun PolyLine.toOpenApi(): org.openapitools.client.models.PolyLine {
    return org.openapitools.client.models.PolyLine(
        displayable,
        points.map { it.toOpenApi() },
        style?.map { it.toOpenApi() }
    )
}

fun PolyLineStyleElement.toOpenApi(): org.openapitools.client.models.PolyLineStyleElement {
    return org.openapitools.client.models.PolyLineStyleElement(styleKey, value)
}

fun PolyLinePoint.toOpenApi(): org.openapitools.client.models.PolyLinePoint {
    return org.openapitools.client.models.PolyLinePoint(lat, lng)
}

fun ItineraryRepetition.toOpenApi(): org.openapitools.client.models.ItineraryRepetition {
    val days = favoriteDays?.map { it.toOpenApi() }
    val updateDate = favoriteUpdateDate?.toOpenApi()
    // The same positional-order rule applies here. days and updateDate are converted first and
    // stay null when the source fields are null.
    return org.openapitools.client.models.ItineraryRepetition(
        id,
        repetitionActive,
        userId,
        itineraryId,
        days,
        updateDate,
        nbErrors
    )
}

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
        transportReplacements = transportReplacements?.map(com.quavinia.fusion.api.model.TransportReplacement::toOpenApi)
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

fun org.openapitools.client.models.PoiAgency.toWadl() = com.quavinia.fusion.api.model.PoiAgency().also {
    it.label = label
    it.latitude = latitude
    it.longitude = longitude
    it.types = types.map { type -> type.toWadl() }
    it.redirectLink = redirectLink?.toWadl()
    it.address = address
    it.opening = opening?.toWadl()
    it.appointment = appointment ?: false
}

/**
 * Maps by the JSON value ("trainStation"), which is the WADL constant's name.
 */
fun org.openapitools.client.models.PoiType.toWadl() =
    com.quavinia.fusion.api.model.PoiType.valueOf(getValue())

fun org.openapitools.client.models.RedirectLink.toWadl() = com.quavinia.fusion.api.model.RedirectLink().also {
    it.ios = ios
    it.android = android
}

fun org.openapitools.client.models.AutocompleteProposal.toWadl() = com.quavinia.fusion.api.model.AutocompleteProposal().also {
    it.id = id
    it.label = label
    it.shortLabel = shortLabel
    it.uic = uic
    it.type = type
    it.latitude = latitude
    it.longitude = longitude
    it.country = country
    it.departmentCode = departmentCode
    it.city = city
    it.transporters = transporters?.map { transporter -> transporter.toWadl() }
}
