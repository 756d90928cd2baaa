package com.quavinia.fusion.common.repository

import com.quavinia.fusion.feature.itinerary.bo.DirectionRequest
import com.quavinia.fusion.feature.itinerary.bo.DirectionsResponse

interface DirectionRepository {
    /**
     * Fetches directions for each origin and destination pair in the request.
     */
    suspend fun getDirections(request: DirectionRequest): DirectionsResponse
}
