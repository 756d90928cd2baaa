package com.quavinia.fusion.feature.itinerary.bo

import com.quavinia.fusion.api.model.Location

/**
 * departureTime and arrivalTime are optional and default to null when omitted.
 */
data class DirectionRequest(
    val originList : List<Location>,
    val destinationList : List<Location>,
    val departureTime: Long? = null,
    val arrivalTime: Long? = null,
    val language : String,
    val travelMode : MapsApiDirectionsRequest.TravelMode
)
