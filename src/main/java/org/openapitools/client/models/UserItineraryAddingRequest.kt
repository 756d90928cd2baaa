/*
 * Models the body of a request that adds an itinerary for a user, as a data class whose
 * constructor properties each override a property of Itinerary and are passed on to Itinerary's
 * constructor by name. Moshi reads and writes each property under the JSON key in its @Json
 * annotation, and the Parcelize annotation lets instances move between Android components as
 * parcels. Because the data class supplies equals, hashCode, copy and toString, two requests with
 * the same values compare equal.
 */
package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class UserItineraryAddingRequest(
    @Json(name = "correlationId")
    override val correlationId: String?,
    @Json(name = "groupId")
    override val groupId: String?,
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
    override val duration: Int,
    @Json(name = "walkingTime")
    override val walkingTime: Int?,
    @Json(name = "alertIsActive")
    override val alertIsActive: Boolean?,
    @Json(name = "itinerarySteps")
    override val itinerarySteps: List<ItineraryStep>,
    @Json(name = "referentielType")
    override val referentielType: ReferentielType,
    @Json(name = "co2")
    override val co2: Double?,
    @Json(name = "repetition")
    override val repetition: ItineraryRepetition?,
    @Json(name = "preferred")
    override val preferred: Boolean?,
    @Json(name = "assistantCategory")
    override val assistantCategory: ItineraryAssistantCategory?,
    @Json(name = "categories")
    override val categories: List<ItineraryCategory>?,
    @Json(name = "category")
    override val category: ItineraryCategory?,
    @Json(name = "warnings")
    override val warnings: List<ItineraryWarning>?,
    @Json(name = "terSaleEligibility")
    override val terSaleEligibility: TERSaleEligibility?,
    @Json(name = "shape")
    override val shape: Shape?,
    @Json(name = "ivts")
    override val ivts: Boolean?,
    @Json(name = "externalId")
    override val externalId: String?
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
)
