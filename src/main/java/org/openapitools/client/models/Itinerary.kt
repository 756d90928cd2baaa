package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Itinerary (


    @Json(name = "correlationId")
    open val correlationId: kotlin.String?,

    @Json(name = "groupId")
    open val groupId: kotlin.String?,

    @Json(name = "origin")
    open val origin: Location,

    @Json(name = "destination")
    open val destination: Location,

    @Json(name = "departureDate")
    open val departureDate: org.threeten.bp.ZonedDateTime,

    @Json(name = "actualDepartureDate")
    open val actualDepartureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "ptaDepartureDate")
    open val ptaDepartureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "arrivalDate")
    open val arrivalDate: org.threeten.bp.ZonedDateTime,

    @Json(name = "actualArrivalDate")
    open val actualArrivalDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "ptaArrivalDate")
    open val ptaArrivalDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "duration")
    open val duration: kotlin.Int,

    @Json(name = "walkingTime")
    open val walkingTime: kotlin.Int?,

    @Json(name = "alertIsActive")
    open val alertIsActive: kotlin.Boolean?,

    @Json(name = "itinerarySteps")
    open val itinerarySteps: kotlin.collections.List<ItineraryStep>,

    @Json(name = "referentielType")
    open val referentielType: ReferentielType,

    @Json(name = "co2")
    open val co2: kotlin.Double?,

    @Json(name = "repetition")
    open val repetition: ItineraryRepetition?,

    @Json(name = "preferred")
    open val preferred: kotlin.Boolean?,

    @Json(name = "assistantCategory")
    open val assistantCategory: ItineraryAssistantCategory?,

    @Json(name = "categories")
    open val categories: kotlin.collections.List<ItineraryCategory>?,

    @Json(name = "category")
    open val category: ItineraryCategory?,

    @Json(name = "warnings")
    open val warnings: kotlin.collections.List<ItineraryWarning>?,

    @Json(name = "terSaleEligibility")
    open val terSaleEligibility: TERSaleEligibility?,

    @Json(name = "shape")
    open val shape: Shape?,

    @Json(name = "ivts")
    open val ivts: kotlin.Boolean?,

    @Json(name = "externalId")
    open val externalId: kotlin.String?

): Parcelable {

    /** Copies this itinerary, keeping the current value of every property that is not given. */
    @JvmOverloads
    fun copyGenerated(
        correlationId: kotlin.String? = this.correlationId,
        groupId: kotlin.String? = this.groupId,
        origin: Location = this.origin,
        destination: Location = this.destination,
        departureDate: org.threeten.bp.ZonedDateTime = this.departureDate,
        actualDepartureDate: org.threeten.bp.ZonedDateTime? = this.actualDepartureDate,
        ptaDepartureDate: org.threeten.bp.ZonedDateTime? = this.ptaDepartureDate,
        arrivalDate: org.threeten.bp.ZonedDateTime = this.arrivalDate,
        actualArrivalDate: org.threeten.bp.ZonedDateTime? = this.actualArrivalDate,
        ptaArrivalDate: org.threeten.bp.ZonedDateTime? = this.ptaArrivalDate,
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
    ): Itinerary = Itinerary(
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
    )

    // Holds only the test factory. Production instances come from JSON or from copyGenerated.
    companion object {
        // Builds an Itinerary where every nullable field is null, itinerarySteps is empty,
        // duration is 0 and nested models use their own test defaults. departureDate and
        // arrivalDate each call ZonedDateTime.now() separately, and default arguments are
        // evaluated again on every call. Two calls, or even the two dates in one call, can
        // therefore differ by a few milliseconds. Pass fixed dates when a test compares instances
        // or times. duration is never derived from the dates, so a default instance claims 0
        // minutes even when arrivalDate lands after departureDate.
        fun defaultTestsConstructor(
            correlationId: kotlin.String? = null,
            groupId: kotlin.String? = null,
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            departureDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            actualDepartureDate: org.threeten.bp.ZonedDateTime? = null,
            ptaDepartureDate: org.threeten.bp.ZonedDateTime? = null,
            arrivalDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            actualArrivalDate: org.threeten.bp.ZonedDateTime? = null,
            ptaArrivalDate: org.threeten.bp.ZonedDateTime? = null,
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
        ) = Itinerary(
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
        )
    }
}
