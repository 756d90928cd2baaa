package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.IncomingMessageType
import com.quavinia.fusion.api.model.LevelType
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.ReplyTo
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.extension.millis
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.openapitools.client.models.BatteryInfo
import org.openapitools.client.models.CategoryType
import org.openapitools.client.models.IncomingMessage
import org.openapitools.client.models.LocationType
import org.openapitools.client.models.MaasOrderMessage
import org.openapitools.client.models.StationMetaData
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
 * valueOf matches by constant name and throws IllegalArgumentException if the WADL enum has no
 * constant with the same name.
 */
fun LocationType.toWadl(): com.quavinia.fusion.api.model.LocationType =
    com.quavinia.fusion.api.model.LocationType.valueOf(name)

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
    LocationType.valueOf(name)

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
