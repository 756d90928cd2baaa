package com.quavinia.fusion.feature.itinerary.repository

import com.quavinia.fusion.common.domain.repository.ApiResponse
import org.openapitools.client.apis.UserApi
import org.openapitools.client.models.Itinerary

interface AddUserItineraryRepository {
    /**
     * Success carries the id of the booked itinerary. Failure may carry an HTTP status.
     */
    suspend fun addUserItinerary(
        userId: String,
        itinerary: Itinerary
    ): ApiResponse<String, UserApi.HttpResponseStatus?>
}
