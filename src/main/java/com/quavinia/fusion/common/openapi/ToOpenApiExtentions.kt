@file:JvmName("ToOpenApiExtentionsKt")
@file:JvmMultifileClass

package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.api.model.InternationalInformationProvider
import com.quavinia.fusion.api.model.LevelType
import com.quavinia.fusion.api.model.OnBoardService
import com.quavinia.fusion.api.model.TrainLayoutAdvisedPosition
import com.quavinia.fusion.api.model.TrainLayoutConnection
import com.quavinia.fusion.api.model.TrainLayoutConnectionType
import com.quavinia.fusion.api.model.TrainLayoutDoor
import com.quavinia.fusion.api.model.TrainLayoutDoorType
import com.quavinia.fusion.api.model.TrainLayoutExit
import com.quavinia.fusion.api.model.VehiclesServiceStatus

import org.openapitools.client.models.Availability
import org.openapitools.client.models.BatteryInfo
import org.openapitools.client.models.CategoryType
import org.openapitools.client.models.CityScootInfo
import org.openapitools.client.models.InternationalTransporterInfos
import org.openapitools.client.models.TrainLayout
import org.openapitools.client.models.TrainLayoutDoorSide
import org.openapitools.client.models.TrainType
import org.openapitools.client.models.TransportationType
import org.openapitools.client.models.TransporterInfosLocalizedURL
import org.openapitools.client.models.VehiclesInfo

/**
 * Exhaustive `when` with no else branch, so a new source constant fails to compile until it is
 * mapped here.
 */
fun com.quavinia.fusion.api.model.CategoryType.toOpenApi() = when (this) {
    com.quavinia.fusion.api.model.CategoryType.ELECTRIC -> org.openapitools.client.models.CategoryType.ELECTRIC
    com.quavinia.fusion.api.model.CategoryType.MECHANIC -> org.openapitools.client.models.CategoryType.MECHANIC
}

/**
 * Matches by constant name, so both enums must declare the same names. An unknown name throws
 * IllegalArgumentException at runtime, whereas the `when` mappings above fail to compile when a
 * constant is missing.
 */
fun org.openapitools.client.models.OnBoardService.toWadl() = OnBoardService.valueOf(name)

/**
 * Null lists stay null rather than becoming empty, and empty lists stay empty. Element order is
 * kept by map.
 */
fun TrainLayout.toWadl() = com.quavinia.fusion.api.model.TrainLayout().also {
    it.nbCars = nbCars
    it.nbDoorsByCar = nbDoorsByCar
    // Each connection also converts its type by name, so an unknown connection type makes the
    // whole layout conversion throw.
    it.connections = connections?.map { connection -> connection.toWadl() }
    it.exits = exits?.map { exit -> exit.toWadl() }
    it.advisedPositions = advisedPositions?.map { advisedPosition -> advisedPosition.toWadl() }
}

fun com.quavinia.fusion.api.model.BatteryInfo.toOpenApi() =
    BatteryInfo(
        percentage = percentage,
        level = level.toOpenApi()
    )

fun LevelType.toOpenApi() = when (this) {
    LevelType.LOW -> org.openapitools.client.models.LevelType.LOW
    LevelType.MEDIUM -> org.openapitools.client.models.LevelType.MEDIUM
    LevelType.HIGH -> org.openapitools.client.models.LevelType.HIGH
}

fun com.quavinia.fusion.api.model.TransportationType.toOpenApi() = when (this) {
    com.quavinia.fusion.api.model.TransportationType.BICYCLE -> org.openapitools.client.models.TransportationType.BICYCLE
    com.quavinia.fusion.api.model.TransportationType.TRANSILIEN -> org.openapitools.client.models.TransportationType.TRANSILIEN
    com.quavinia.fusion.api.model.TransportationType.RER -> org.openapitools.client.models.TransportationType.RER
    com.quavinia.fusion.api.model.TransportationType.METRO -> org.openapitools.client.models.TransportationType.METRO
    com.quavinia.fusion.api.model.TransportationType.TRAMWAY -> org.openapitools.client.models.TransportationType.TRAMWAY
    com.quavinia.fusion.api.model.TransportationType.TRAM -> org.openapitools.client.models.TransportationType.TRAM
    com.quavinia.fusion.api.model.TransportationType.BUS -> org.openapitools.client.models.TransportationType.BUS
    com.quavinia.fusion.api.model.TransportationType.TROLLEYBUS -> org.openapitools.client.models.TransportationType.TROLLEYBUS
    com.quavinia.fusion.api.model.TransportationType.COACH -> org.openapitools.client.models.TransportationType.COACH
    com.quavinia.fusion.api.model.TransportationType.VEHICLE -> org.openapitools.client.models.TransportationType.VEHICLE
    com.quavinia.fusion.api.model.TransportationType.SCOOTER -> org.openapitools.client.models.TransportationType.SCOOTER
    com.quavinia.fusion.api.model.TransportationType.LIGHT_SCOOTER -> org.openapitools.client.models.TransportationType.LIGHT_SCOOTER
    // OTHER_TRAIN and TRAIN both map to TRAIN, so this direction loses the difference between
    // them, and a later conversion back cannot recover OTHER_TRAIN.
    com.quavinia.fusion.api.model.TransportationType.OTHER_TRAIN,
    com.quavinia.fusion.api.model.TransportationType.TRAIN -> org.openapitools.client.models.TransportationType.TRAIN
}

fun org.openapitools.client.models.TrainLayoutConnection.toWadl() = TrainLayoutConnection().also {
    it.line = line
    it.type = type.toWadl()
    it.selected = selected
    it.samePlatform = samePlatform
    it.direction = direction
    it.doors = doors?.map { door -> door.toWadl() }
}

/**
 * Relies on identical constant names in both TrainType enums. A constant added on one side only
 * throws IllegalArgumentException at runtime.
 */
fun com.quavinia.fusion.api.model.TrainType.toOpenApi() = enumValueOf<org.openapitools.client.models.TrainType>(name)

fun com.quavinia.fusion.api.model.InternationalTransporterInfos.toOpenApi() =
    InternationalTransporterInfos(
        informationProvider = informationProvider?.toOpenApi(),
        urls = urls?.map { url -> url.toOpenApi() }
    )

fun InternationalInformationProvider.toOpenApi() = enumValueOf<org.openapitools.client.models.InternationalInformationProvider>(name)

fun com.quavinia.fusion.api.model.TransporterInfosLocalizedURL.toOpenApi() =
    TransporterInfosLocalizedURL(
        locale = locale,
        url = url
    )

/**
 * Name-based lookup. A connection type the server sends that this enum lacks throws
 * IllegalArgumentException.
 */
fun org.openapitools.client.models.TrainLayoutConnectionType.toWadl() = TrainLayoutConnectionType.valueOf(name)

fun org.openapitools.client.models.TrainLayoutDoor.toWadl() = TrainLayoutDoor().also {
    it.car = car
    it.door = door
    // side and trainPartition are optional and stay null when absent. The door types list keeps
    // the same null-versus-empty rule as the layout lists.
    it.side = side?.toWadl()
    it.types = types?.map { type -> type.toWadl() }
    it.trainPartition = trainPartition?.toWadl()
}

fun com.quavinia.fusion.api.model.Availability.toOpenApi() =
    Availability(
        bikeStands = bikeStands,
        availableBikeStands = availableBikeStands,
        availableBikes = availableBikes
    )

/**
 * status is null-checked here, while rentalStatus and subscriptionStatus are converted without a
 * null check.
 */
fun com.quavinia.fusion.api.model.VehiclesInfo.toOpenApi() =
    VehiclesInfo(
        id = id,
        name = name,
        comment = comment,
        nbAvailableCars = nbAvailableCars,
        nbAvailableParkingSlots = nbAvailableParkingSlots,
        status = status?.toOpenApi(),
        rentalStatus = rentalStatus.toOpenApi(),
        subscriptionStatus = subscriptionStatus.toOpenApi()
    )

fun TrainLayoutDoorSide.toWadl() = enumValueOf<com.quavinia.fusion.api.model.TrainLayoutDoorSide>(name)

fun org.openapitools.client.models.TrainLayoutDoorType.toWadl() = TrainLayoutDoorType.valueOf(name)

fun org.openapitools.client.models.TrainLayoutAdvisedPosition.toWadl() = TrainLayoutAdvisedPosition.valueOf(name)

fun org.openapitools.client.models.TrainLayoutExit.toWadl() = TrainLayoutExit().also {
    it.number = number
    it.label = label
    it.selected = selected
    it.doors = doors?.map { door -> door.toWadl() }
}

fun VehiclesServiceStatus.toOpenApi() = enumValueOf<org.openapitools.client.models.VehiclesServiceStatus>(name)

fun com.quavinia.fusion.api.model.CityScootInfo.toOpenApi() =
    CityScootInfo(
        name = name,
        licensePlate = licensePlate,
        battery = battery,
        updateDate = updateDate.toOpenApi(),
        dataWarn = dataWarn
    )

fun InternationalTransporterInfos.toWadl() = com.quavinia.fusion.api.model.InternationalTransporterInfos().also {
    it.informationProvider = informationProvider?.toWadl()
    // Inside this map lambda, `it` is the URL element and shadows the outer target object, so the
    // call converts each URL and does not touch the model being filled.
    it.urls = urls?.map { it.toWadl() }
}

fun com.quavinia.fusion.api.model.TrainLayout.toOpenApi() =
    TrainLayout(
        nbCars = nbCars,
        nbDoorsByCar = nbDoorsByCar,
        connections = connections?.map { it.toOpenApi() },
        exits = exits?.map { it.toOpenApi() },
        advisedPositions = advisedPositions?.map { it.toOpenApi() }
    )

fun org.openapitools.client.models.InternationalInformationProvider.toWadl() = InternationalInformationProvider.valueOf(name)

fun TransporterInfosLocalizedURL.toWadl() = com.quavinia.fusion.api.model.TransporterInfosLocalizedURL().also {
    it.locale = locale
    it.url = url
}

fun Availability.toWadl() = com.quavinia.fusion.api.model.Availability().also {
    it.bikeStands = bikeStands
    it.availableBikeStands = availableBikeStands
    it.availableBikes = availableBikes
}

/**
 * Same shape as the toOpenApi direction, so a field added to one of the two mappings needs adding
 * to the other.
 */
fun VehiclesInfo.toWadl() = com.quavinia.fusion.api.model.VehiclesInfo().also {
    it.id = id
    it.name = name
    it.comment = comment
    it.nbAvailableCars = nbAvailableCars
    it.nbAvailableParkingSlots = nbAvailableParkingSlots
    it.status = status?.toWadl()
    it.rentalStatus = rentalStatus.toWadl()
    it.subscriptionStatus = subscriptionStatus.toWadl()
}

fun com.quavinia.fusion.api.model.TrainLayoutConnection.toOpenApi() = org.openapitools.client.models.TrainLayoutConnection(
    line = line,
    type = type.toOpenApi(),
    selected = selected,
    samePlatform = samePlatform,
    direction = direction,
    doors = doors?.map { door -> door.toOpenApi() }
)

fun TrainLayoutConnectionType.toOpenApi() = enumValueOf<org.openapitools.client.models.TrainLayoutConnectionType>(name)

fun com.quavinia.fusion.api.model.TrainLayoutDoor.toOpenApi() = org.openapitools.client.models.TrainLayoutDoor(
    car = car,
    door = door,
    side = side?.toOpenApi(),
    types = types?.map { type -> type.toOpenApi() },
    trainPartition = trainPartition?.toOpenApi()
)

fun com.quavinia.fusion.api.model.TrainLayoutDoorSide.toOpenApi() = enumValueOf<TrainLayoutDoorSide>(name)

fun TrainLayoutDoorType.toOpenApi() = enumValueOf<org.openapitools.client.models.TrainLayoutDoorType>(name)

fun TrainLayoutAdvisedPosition.toOpenApi() = enumValueOf<org.openapitools.client.models.TrainLayoutAdvisedPosition>(name)

/**
 * The client model requires selected; an exit without it is sent as not selected.
 */
fun TrainLayoutExit.toOpenApi() = org.openapitools.client.models.TrainLayoutExit(
    number = number,
    label = label,
    selected = selected ?: false,
    doors = doors?.map { door -> door.toOpenApi() }
)

fun org.openapitools.client.models.VehiclesServiceStatus.toWadl() = VehiclesServiceStatus.valueOf(name)

fun org.openapitools.client.models.CityScootInfo.toWadl() = com.quavinia.fusion.api.model.CityScootInfo().also {
    it.name = name
    it.licensePlate = licensePlate
    it.battery = battery
    it.updateDate = updateDate.toWadl()
    it.dataWarn = dataWarn
}

fun com.quavinia.fusion.api.model.OnBoardService.toOpenApi() = enumValueOf<org.openapitools.client.models.OnBoardService>(name)

fun org.openapitools.client.models.DisruptionCategoryType.toWadl() = enumValueOf<com.quavinia.fusion.api.model.DisruptionCategoryType>(name)

fun com.quavinia.fusion.api.model.AutocompleteProposal.toOpenApi() = org.openapitools.client.models.AutocompleteProposal(
    id = id,
    label = label,
    shortLabel = shortLabel,
    uic = uic,
    type = type,
    latitude = latitude,
    longitude = longitude,
    country = country,
    departmentCode = departmentCode,
    city = city,
    transporters = transporters?.map { transporter -> transporter.toOpenApi() }
)

fun com.quavinia.fusion.api.model.CreditCard.toOpenApi() = org.openapitools.client.models.CreditCard(
    cardId = cardId,
    expirationDate = expirationDate,
    hint = hint,
    type = type?.let { enumValueOf<org.openapitools.client.models.CreditCardType>(it.name) }
)

/**
 * The legacy order has no catalog detail, so the client model gets none.
 */
fun com.quavinia.fusion.api.model.MaasOrderResponse.toOpenApi() = org.openapitools.client.models.MaasOrderResponse(
    id = id,
    partner = partner,
    transactions = transactions?.map { transaction -> transaction.toOpenApi() },
    status = status.toOpenApi(),
    bookingDate = bookingDate?.toOpenApi(),
    price = price,
    prices = prices?.toOpenApi(),
    creditCard = creditCard?.toOpenApi(),
    itinerary = itinerary?.toOpenApi(),
    type = type?.toOpenApi(),
    customer = customer?.toOpenApi(),
    detailInfo = detailInfo?.toOpenApi(),
    catalogOrderDetail = null,
    ffvInformation = ffvInformation?.toOpenApi(),
    cancellable = cancellable,
    payment3dSecure = payment3dSecure?.toOpenApi()
)
