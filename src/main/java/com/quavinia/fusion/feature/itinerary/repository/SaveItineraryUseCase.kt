package com.quavinia.fusion.feature.itinerary.repository

import org.openapitools.client.models.Itinerary

interface SaveItineraryUseCase {

    /**
     * The outcome is reported through onSuccess or onFailure rather than returned.
     */
    fun saveAsync(
        userId: String,
        itinerary: Itinerary,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit
    )
}
