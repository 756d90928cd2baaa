package com.quavinia.fusion.feature.itinerary.repository

import org.openapitools.client.models.Itinerary
import org.openapitools.client.models.UserItineraryAddingRequest

/**
 * Each field is copied one-to-one. A new Itinerary field is left out of the request unless it is
 * added here.
 */
internal fun Itinerary.toAddingRequest(): UserItineraryAddingRequest = UserItineraryAddingRequest(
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
    externalId = externalId
)
