package com.quavinia.fusion.feature.itinerarysearch.data

import com.quavinia.fusion.api.model.ItinerariesSearchRequest
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.feature.itinerary.domain.TerBestFareRepository
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import org.openapitools.client.apis.ItineraryApi

class FusionApiItinerarySearchDataSource(private val itineraryApi: ItineraryApi,
                                         private val terBestFareRepository: TerBestFareRepository) {

    fun search(searchRequest: ItinerariesSearchRequest): ItinerariesSearchResponseWrapper {
        return itineraryApi.itinerarySearch(searchRequest.toOpenApi()).toWadl().let {
            // Best fares are requested only when the response has itineraries. Otherwise the
            // wrapper gets a null list and every itinerary has no fare.
            val bestFares = it.itineraries?.let { itineraries ->
                terBestFareRepository.getBestFares(itineraries)
            }
            ItinerariesSearchResponseWrapper(it, bestFares?.bestFareList)
        }
    }

}
