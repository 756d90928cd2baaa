package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Contains information about the itinerary step, such as station displayed labels, departure and arrival dates and transportation information. It may contain other information based on the step type, for example if a train is delayed.
 * @param id Step identifier. This field is absent for step not representing a train journey (access and transfer steps).
 * @param duration Step duration, in minutes, rounded up. For bus journeys, the duration might be shorter than the arrivalDate - departureDate difference, because of the propagation delay along buses lines parts. So the duration can be more relevant to display bus step.
 * @param direction It is a valid field for train journey, bus journey and disruption steps. It can be used to display the main headsign to the user instead of the transportation label alone. For bus steps, there might be a direction field in which case it should be preferred over the headsign attribute.
 * @param purchases Only for type TRAIN_JOURNEY
 * @param stops List of stops along the journey.
 * @param disruptionsList List of disruptions affecting the itinerary step. A subset of this information is already present at the step level (for example the new train number and the new direction).
 * @param sameZone tells is origin and destination of an access step are in the same zone. Only on access step type.
 * @param platform The arriving or departing platform for this step.
 * @param hallName The departure hall for the step.
 * @param availableConfortLevels Available comfort levels in the train.
 * @param travelClass The class the traveler will travel in.
 * @param odsMention Tells if the itinerary step is ODS (one document sell).
 * @param securityCheck Tells if the access to step is security checked or not
 * @param doorToDoorAcceptActionFlags List of flags to display help pictures linked to door to door elements in the itineraries list.
 * @param doorToDoorCategory Tells if the itinerary step is eligible to door to door, the category to use in the doorToDoorAcceptActionFlags to display the help picture.
 * @param externalReservationId A unique id that is communicated to the train operator for grouping purchases of multiple tickets in one reservation.
 * @param wayOut Location of the exit needed to reach the local pick up place of the TER train the traveler is boarding on using the Door to Door service.
 */


@Parcelize
data class ItineraryStep(

    @Json(name = "id")
    val id: kotlin.String?,

    @Json(name = "origin")
    val origin: Location,

    @Json(name = "destination")
    val destination: Location,

    @Json(name = "departureDate")
    val departureDate: ZonedDateTime,

    @Json(name = "arrivalDate")
    val arrivalDate: ZonedDateTime,

    @Json(name = "duration")
    val duration: kotlin.Int,

    @Json(name = "actualDepartureDate")
    val actualDepartureDate: ZonedDateTime?,

    @Json(name = "ptaDepartureDate")
    val ptaDepartureDate: ZonedDateTime?,

    @Json(name = "actualArrivalDate")
    val actualArrivalDate: ZonedDateTime?,

    @Json(name = "ptaArrivalDate")
    val ptaArrivalDate: ZonedDateTime?,

    @Json(name = "direction")
    val direction: kotlin.String?,

    @Json(name = "type")
    val type: ItineraryStepType,

    @Json(name = "purchases")
    val purchases: PurchasesItineraryStep?,

    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?,

    @Json(name = "affluence")
    val affluence: Affluence?,

    @Json(name = "stops")
    val stops: kotlin.collections.List<TrainStop>?,

    @Json(name = "alternativeTransportationInfo")
    val alternativeTransportationInfo: TransportationInfo?,

    @Json(name = "disruptionsList")
    val disruptionsList: kotlin.collections.List<Disruption>?,

    @Json(name = "externalCode")
    val externalCode: kotlin.String?,

    @Json(name = "sameZone")
    val sameZone: kotlin.Boolean?,

    @Json(name = "cancelled")
    val cancelled: kotlin.Boolean?,

    @Json(name = "platform")
    val platform: kotlin.String?,

    @Json(name = "hallName")
    val hallName: kotlin.String?,

    @Json(name = "availableConfortLevels")
    val availableConfortLevels: kotlin.collections.List<ComfortLevelClass>?,

    @Json(name = "travelClass")
    val travelClass: kotlin.Int?,

    @Json(name = "odsMention")
    val odsMention: org.openapitools.client.models.ODSMention?,

    @Json(name = "securityCheck")
    val securityCheck: kotlin.Boolean?,

    @Json(name = "doorToDoorAcceptActionFlags")
    val doorToDoorAcceptActionFlags: kotlin.collections.List<org.openapitools.client.models.DoorToDoorAcceptActionFlag>?,

    @Json(name = "doorToDoorCategory")
    val doorToDoorCategory: org.openapitools.client.models.DoorToDoorCategory?,

    @Json(name = "externalReservationId")
    val externalReservationId: kotlin.String?,

    @Json(name = "terSaleTransportationGroup")
    val terSaleTransportationGroup: org.openapitools.client.models.TERSaleTransportationGroup?,

    @Json(name = "wayOut")
    val wayOut: Location?,

    @Json(name = "userCanReportDisruption")
    val userCanReportDisruption: kotlin.Boolean?,

    @Json(name = "usersReports")
    val usersReports: kotlin.collections.List<UserReport>?,

    @Json(name = "borderPoints")
    val borderPoints: kotlin.collections.List<kotlin.String>?,

    @Json(name = "style")
    val style: kotlin.collections.List<PolyLineStyleElement>?,

    @Json(name = "g30Eligibility")
    val g30Eligibility: org.openapitools.client.models.G30Eligibility?
) : Parcelable {

    // Copy usable from Java, each omitted trailing argument keeps this step's value
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String? = this.id,
        origin: Location = this.origin,
        destination: Location = this.destination,
        departureDate: ZonedDateTime = this.departureDate,
        arrivalDate: ZonedDateTime = this.arrivalDate,
        duration: kotlin.Int = this.duration,
        actualDepartureDate: ZonedDateTime? = this.actualDepartureDate,
        ptaDepartureDate: ZonedDateTime? = this.ptaDepartureDate,
        actualArrivalDate: ZonedDateTime? = this.actualArrivalDate,
        ptaArrivalDate: ZonedDateTime? = this.ptaArrivalDate,
        direction: kotlin.String? = this.direction,
        type: ItineraryStepType = this.type,
        purchases: PurchasesItineraryStep? = this.purchases,
        transportationInfo: TransportationInfo? = this.transportationInfo,
        affluence: Affluence? = this.affluence,
        stops: kotlin.collections.List<TrainStop>? = this.stops,
        alternativeTransportationInfo: TransportationInfo? = this.alternativeTransportationInfo,
        disruptionsList: kotlin.collections.List<Disruption>? = this.disruptionsList,
        externalCode: kotlin.String? = this.externalCode,
        sameZone: kotlin.Boolean? = this.sameZone,
        cancelled: kotlin.Boolean? = this.cancelled,
        platform: kotlin.String? = this.platform,
        hallName: kotlin.String? = this.hallName,
        availableConfortLevels: kotlin.collections.List<ComfortLevelClass>? = this.availableConfortLevels,
        travelClass: kotlin.Int? = this.travelClass,
        odsMention: org.openapitools.client.models.ODSMention? = this.odsMention,
        securityCheck: kotlin.Boolean? = this.securityCheck,
        doorToDoorAcceptActionFlags: kotlin.collections.List<org.openapitools.client.models.DoorToDoorAcceptActionFlag>? = this.doorToDoorAcceptActionFlags,
        doorToDoorCategory: org.openapitools.client.models.DoorToDoorCategory? = this.doorToDoorCategory,
        externalReservationId: kotlin.String? = this.externalReservationId,
        terSaleTransportationGroup: org.openapitools.client.models.TERSaleTransportationGroup? = this.terSaleTransportationGroup,
        wayOut: Location? = this.wayOut,
        userCanReportDisruption: kotlin.Boolean? = this.userCanReportDisruption,
        usersReports: kotlin.collections.List<UserReport>? = this.usersReports,
        borderPoints: kotlin.collections.List<kotlin.String>? = this.borderPoints,
        style: kotlin.collections.List<PolyLineStyleElement>? = this.style,
        g30Eligibility: org.openapitools.client.models.G30Eligibility? = this.g30Eligibility
    ): ItineraryStep = ItineraryStep(
        id = id,
        origin = origin,
        destination = destination,
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        duration = duration,
        actualDepartureDate = actualDepartureDate,
        ptaDepartureDate = ptaDepartureDate,
        actualArrivalDate = actualArrivalDate,
        ptaArrivalDate = ptaArrivalDate,
        direction = direction,
        type = type,
        purchases = purchases,
        transportationInfo = transportationInfo,
        affluence = affluence,
        stops = stops,
        alternativeTransportationInfo = alternativeTransportationInfo,
        disruptionsList = disruptionsList,
        externalCode = externalCode,
        sameZone = sameZone,
        cancelled = cancelled,
        platform = platform,
        hallName = hallName,
        availableConfortLevels = availableConfortLevels,
        travelClass = travelClass,
        odsMention = odsMention,
        securityCheck = securityCheck,
        doorToDoorAcceptActionFlags = doorToDoorAcceptActionFlags,
        doorToDoorCategory = doorToDoorCategory,
        externalReservationId = externalReservationId,
        terSaleTransportationGroup = terSaleTransportationGroup,
        wayOut = wayOut,
        userCanReportDisruption = userCanReportDisruption,
        usersReports = usersReports,
        borderPoints = borderPoints,
        style = style,
        g30Eligibility = g30Eligibility
    )

    // Holds only a factory for tests, reached as ItineraryStep.defaultTestsConstructor(). Both
    // this factory and copyGenerated pass every constructor parameter by name, so a field added to
    // the class must be added in both places. A new parameter without a default stops both calls
    // from compiling until it is passed.
    companion object {
        fun defaultTestsConstructor(
            id: kotlin.String? = null,
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            departureDate: ZonedDateTime = ZonedDateTime.now(),
            arrivalDate: ZonedDateTime = ZonedDateTime.now(),
            duration: kotlin.Int = 0,
            actualDepartureDate: ZonedDateTime? = null,
            ptaDepartureDate: ZonedDateTime? = null,
            actualArrivalDate: ZonedDateTime? = null,
            ptaArrivalDate: ZonedDateTime? = null,
            direction: kotlin.String? = null,
            type: ItineraryStepType = ItineraryStepType.defaultTestsConstructor(),
            purchases: PurchasesItineraryStep? = null,
            transportationInfo: TransportationInfo? = null,
            affluence: Affluence? = null,
            stops: kotlin.collections.List<TrainStop>? = null,
            alternativeTransportationInfo: TransportationInfo? = null,
            disruptionsList: kotlin.collections.List<Disruption>? = null,
            externalCode: kotlin.String? = null,
            sameZone: kotlin.Boolean? = null,
            cancelled: kotlin.Boolean? = null,
            platform: kotlin.String? = null,
            hallName: kotlin.String? = null,
            availableConfortLevels: kotlin.collections.List<ComfortLevelClass>? = null,
            travelClass: kotlin.Int? = null,
            odsMention: org.openapitools.client.models.ODSMention? = null,
            securityCheck: kotlin.Boolean? = null,
            doorToDoorAcceptActionFlags: kotlin.collections.List<org.openapitools.client.models.DoorToDoorAcceptActionFlag>? = null,
            doorToDoorCategory: org.openapitools.client.models.DoorToDoorCategory? = null,
            externalReservationId: kotlin.String? = null,
            terSaleTransportationGroup: org.openapitools.client.models.TERSaleTransportationGroup? = null,
            wayOut: Location? = null,
            userCanReportDisruption: kotlin.Boolean? = null,
            usersReports: kotlin.collections.List<UserReport>? = null,
            borderPoints: kotlin.collections.List<kotlin.String>? = null,
            style: kotlin.collections.List<PolyLineStyleElement>? = null,
            g30Eligibility: org.openapitools.client.models.G30Eligibility? = null
        ) = ItineraryStep(
            id = id,
            origin = origin,
            destination = destination,
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            duration = duration,
            actualDepartureDate = actualDepartureDate,
            ptaDepartureDate = ptaDepartureDate,
            actualArrivalDate = actualArrivalDate,
            ptaArrivalDate = ptaArrivalDate,
            direction = direction,
            type = type,
            purchases = purchases,
            transportationInfo = transportationInfo,
            affluence = affluence,
            stops = stops,
            alternativeTransportationInfo = alternativeTransportationInfo,
            disruptionsList = disruptionsList,
            externalCode = externalCode,
            sameZone = sameZone,
            cancelled = cancelled,
            platform = platform,
            hallName = hallName,
            availableConfortLevels = availableConfortLevels,
            travelClass = travelClass,
            odsMention = odsMention,
            securityCheck = securityCheck,
            doorToDoorAcceptActionFlags = doorToDoorAcceptActionFlags,
            doorToDoorCategory = doorToDoorCategory,
            externalReservationId = externalReservationId,
            terSaleTransportationGroup = terSaleTransportationGroup,
            wayOut = wayOut,
            userCanReportDisruption = userCanReportDisruption,
            usersReports = usersReports,
            borderPoints = borderPoints,
            style = style,
            g30Eligibility = g30Eligibility
        )
    }
}
