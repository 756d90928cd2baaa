package com.quavinia.fusion.feature.itinerary.domain

import org.openapitools.client.models.VTCSearchRequest
import org.openapitools.client.models.VTCSearchResponse

/**
 * Passes the request and cache flag straight to the repository, adding no logic or error handling.
 */
class ItineraryVtcSearchUseCase(
        private val itineraryVtcSearchRepository: ItineraryVtcSearchRepository
) {

    @Throws(ItineraryVtcSearchRepository.ItineraryVtcSearchRepositoryException::class)
    suspend fun search(vtcSearchRequest: VTCSearchRequest, useCache: Boolean): VTCSearchResponse? = itineraryVtcSearchRepository.search(vtcSearchRequest, useCache)
}
