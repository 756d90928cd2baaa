/*
 * Models a user's saved itinerary as a data class that passes each of its overridden properties
 * unchanged to the Itinerary constructor and adds serverUid and creationDate. Moshi maps each
 * property by the JSON name in its @Json annotation. @Parcelize lets instances cross Android
 * component boundaries. Origin, destination, departureDate, arrivalDate, duration, itinerarySteps
 * and referentielType have non-null types, so Kotlin rejects null for them at construction, while
 * every other field may be null. copyGenerated defaults each argument to the current value and
 * returns a UserItinerary, so the two extra fields survive a copy unless they are passed. With
 * @JvmOverloads, Java callers can leave out only trailing arguments.
 */
package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A saved itinerary of the user: the Itinerary fields plus those of UserJourneyExt.
 *
 * @param serverUid Server internal Id of given journey (UserItinerary)
 * @param creationDate Date when was given journey (UserItinerary) created
 */
@Parcelize
data class UserItinerary(
    @Json(name = "correlationId")
    override val correlationId: kotlin.String?,
    @Json(name = "groupId")
    override val groupId: kotlin.String?,
    @Json(name = "origin")
    override val origin: Location,
    @Json(name = "destination")
    override val destination: Location,
    @Json(name = "departureDate")
    override val departureDate: ZonedDateTime,
    @Json(name = "actualDepartureDate")
    override val actualDepartureDate: ZonedDateTime?,
    @Json(name = "ptaDepartureDate")
    override val ptaDepartureDate: ZonedDateTime?,
    @Json(name = "arrivalDate")
    override val arrivalDate: ZonedDateTime,
    @Json(name = "actualArrivalDate")
    override val actualArrivalDate: ZonedDateTime?,
    @Json(name = "ptaArrivalDate")
    override val ptaArrivalDate: ZonedDateTime?,
    @Json(name = "duration")
    override val duration: kotlin.Int,
    @Json(name = "walkingTime")
    override val walkingTime: kotlin.Int?,
    @Json(name = "alertIsActive")
    override val alertIsActive: kotlin.Boolean?,
    @Json(name = "itinerarySteps")
    override val itinerarySteps: kotlin.collections.List<ItineraryStep>,
    @Json(name = "referentielType")
    override val referentielType: ReferentielType,
    @Json(name = "co2")
    override val co2: kotlin.Double?,
    @Json(name = "repetition")
    override val repetition: ItineraryRepetition?,
    @Json(name = "preferred")
    override val preferred: kotlin.Boolean?,
    @Json(name = "assistantCategory")
    override val assistantCategory: ItineraryAssistantCategory?,
    @Json(name = "categories")
    override val categories: kotlin.collections.List<ItineraryCategory>?,
    @Json(name = "category")
    override val category: ItineraryCategory?,
    @Json(name = "warnings")
    override val warnings: kotlin.collections.List<ItineraryWarning>?,
    @Json(name = "terSaleEligibility")
    override val terSaleEligibility: TERSaleEligibility?,
    @Json(name = "shape")
    override val shape: Shape?,
    @Json(name = "ivts")
    override val ivts: kotlin.Boolean?,
    @Json(name = "externalId")
    override val externalId: kotlin.String?,
    @Json(name = "serverUid")
    val serverUid: kotlin.String?,
    @Json(name = "creationDate")
    val creationDate: ZonedDateTime?
) : Itinerary(
    correlationId = correlationId,
    groupId = groupId,
    origin = origin,
    destination = destination,
    departureDate = departureDate,
    actualDepartureDate = actualDepartureDate,
    ptaDepartureDate = ptaDepartureDate,
    arrivalDate = arrivalDate,
    actualArrivalDate = actualArrivalDate,
    ptaArrivalDate = ptaArrivalDate,
    duration = duration,
    walkingTime = walkingTime,
    alertIsActive = alertIsActive,
    itinerarySteps = itinerarySteps,
    referentielType = referentielType,
    co2 = co2,
    repetition = repetition,
    preferred = preferred,
    assistantCategory = assistantCategory,
    categories = categories,
    category = category,
    warnings = warnings,
    terSaleEligibility = terSaleEligibility,
    shape = shape,
    ivts = ivts,
    externalId = externalId,
) {

    /** Copies this itinerary, keeping the current value of every property that is not given. */
    @JvmOverloads
    fun copyGenerated(
        correlationId: kotlin.String? = this.correlationId,
        groupId: kotlin.String? = this.groupId,
        origin: Location = this.origin,
        destination: Location = this.destination,
        departureDate: ZonedDateTime = this.departureDate,
        actualDepartureDate: ZonedDateTime? = this.actualDepartureDate,
        ptaDepartureDate: ZonedDateTime? = this.ptaDepartureDate,
        arrivalDate: ZonedDateTime = this.arrivalDate,
        actualArrivalDate: ZonedDateTime? = this.actualArrivalDate,
        ptaArrivalDate: ZonedDateTime? = this.ptaArrivalDate,
        duration: kotlin.Int = this.duration,
        walkingTime: kotlin.Int? = this.walkingTime,
        alertIsActive: kotlin.Boolean? = this.alertIsActive,
        itinerarySteps: kotlin.collections.List<ItineraryStep> = this.itinerarySteps,
        referentielType: ReferentielType = this.referentielType,
        co2: kotlin.Double? = this.co2,
        repetition: ItineraryRepetition? = this.repetition,
        preferred: kotlin.Boolean? = this.preferred,
        assistantCategory: ItineraryAssistantCategory? = this.assistantCategory,
        categories: kotlin.collections.List<ItineraryCategory>? = this.categories,
        category: ItineraryCategory? = this.category,
        warnings: kotlin.collections.List<ItineraryWarning>? = this.warnings,
        terSaleEligibility: TERSaleEligibility? = this.terSaleEligibility,
        shape: Shape? = this.shape,
        ivts: kotlin.Boolean? = this.ivts,
        externalId: kotlin.String? = this.externalId,
        serverUid: kotlin.String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate,
    ): UserItinerary = UserItinerary(
        correlationId = correlationId,
        groupId = groupId,
        origin = origin,
        destination = destination,
        departureDate = departureDate,
        actualDepartureDate = actualDepartureDate,
        ptaDepartureDate = ptaDepartureDate,
        arrivalDate = arrivalDate,
        actualArrivalDate = actualArrivalDate,
        ptaArrivalDate = ptaArrivalDate,
        duration = duration,
        walkingTime = walkingTime,
        alertIsActive = alertIsActive,
        itinerarySteps = itinerarySteps,
        referentielType = referentielType,
        co2 = co2,
        repetition = repetition,
        preferred = preferred,
        assistantCategory = assistantCategory,
        categories = categories,
        category = category,
        warnings = warnings,
        terSaleEligibility = terSaleEligibility,
        shape = shape,
        ivts = ivts,
        externalId = externalId,
        serverUid = serverUid,
        creationDate = creationDate,
    )

    // Origin, destination and referentielType come from their own types' test builders. Origin and
    // destination each get a separate builder call. Nothing links duration to the two dates, so
    // the default instance has duration 0 even though its departure and arrival times come from
    // two separate clock reads. Unlike copyGenerated, the defaults here do not depend on any
    // existing instance, so this is how tests build an itinerary from nothing.
    companion object {
        // Every nullable field is null, itinerarySteps is empty and duration is 0; the two dates
        // each read the clock, so pass fixed dates when a test compares instances.
        fun defaultTestsConstructor(
            correlationId: kotlin.String? = null,
            groupId: kotlin.String? = null,
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            departureDate: ZonedDateTime = ZonedDateTime.now(),
            actualDepartureDate: ZonedDateTime? = null,
            ptaDepartureDate: ZonedDateTime? = null,
            arrivalDate: ZonedDateTime = ZonedDateTime.now(),
            actualArrivalDate: ZonedDateTime? = null,
            ptaArrivalDate: ZonedDateTime? = null,
            duration: kotlin.Int = 0,
            walkingTime: kotlin.Int? = null,
            alertIsActive: kotlin.Boolean? = null,
            itinerarySteps: kotlin.collections.List<ItineraryStep> = emptyList(),
            referentielType: ReferentielType = ReferentielType.defaultTestsConstructor(),
            co2: kotlin.Double? = null,
            repetition: ItineraryRepetition? = null,
            preferred: kotlin.Boolean? = null,
            assistantCategory: ItineraryAssistantCategory? = null,
            categories: kotlin.collections.List<ItineraryCategory>? = null,
            category: ItineraryCategory? = null,
            warnings: kotlin.collections.List<ItineraryWarning>? = null,
            terSaleEligibility: TERSaleEligibility? = null,
            shape: Shape? = null,
            ivts: kotlin.Boolean? = null,
            externalId: kotlin.String? = null,
            serverUid: kotlin.String? = null,
            creationDate: ZonedDateTime? = null,
        ): UserItinerary = UserItinerary(
            correlationId = correlationId,
            groupId = groupId,
            origin = origin,
            destination = destination,
            departureDate = departureDate,
            actualDepartureDate = actualDepartureDate,
            ptaDepartureDate = ptaDepartureDate,
            arrivalDate = arrivalDate,
            actualArrivalDate = actualArrivalDate,
            ptaArrivalDate = ptaArrivalDate,
            duration = duration,
            walkingTime = walkingTime,
            alertIsActive = alertIsActive,
            itinerarySteps = itinerarySteps,
            referentielType = referentielType,
            co2 = co2,
            repetition = repetition,
            preferred = preferred,
            assistantCategory = assistantCategory,
            categories = categories,
            category = category,
            warnings = warnings,
            terSaleEligibility = terSaleEligibility,
            shape = shape,
            ivts = ivts,
            externalId = externalId,
            serverUid = serverUid,
            creationDate = creationDate,
        )
    }
}
