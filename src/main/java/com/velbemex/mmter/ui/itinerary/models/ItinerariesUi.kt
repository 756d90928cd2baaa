package com.velbemex.mmter.ui.itinerary.models

import java.io.Serializable

/**
 * A null inwardItinerary means no inward leg. Java serialization needs every field to be
 * Serializable.
 */
data class ItinerariesUi(
    val outwardItinerary: ItineraryUi,
    val inwardItinerary: ItineraryUi?
) : Serializable
