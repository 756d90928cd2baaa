package com.quavinia.fusion.feature.itinerary.domain.details

/**
 * A sealed result type, so a when over it needs no else branch.
 */
sealed class SaveItineraryResponse {
    data class Success(val cardId: Long) : SaveItineraryResponse()

    object Error : SaveItineraryResponse()
}
