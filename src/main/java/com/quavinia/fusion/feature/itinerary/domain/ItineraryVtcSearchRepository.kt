package com.quavinia.fusion.feature.itinerary.domain

import org.openapitools.client.models.VTCSearchRequest
import org.openapitools.client.models.VTCSearchResponse

interface ItineraryVtcSearchRepository {

    class ItineraryVtcSearchRepositoryException : Exception()

    /**
     * Failures surface as this exception; a null response is still a valid result.
     */
    @Throws(ItineraryVtcSearchRepositoryException::class)
    suspend fun search(vtcSearchRequest: VTCSearchRequest, useCache: Boolean): VTCSearchResponse?
}
