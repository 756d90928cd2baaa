package com.quavinia.fusion.feature.itinerarysearch.data

import com.quavinia.fusion.api.api.ItineraryApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.ItinerariesSearchRequest
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import com.quavinia.fusion.feature.itinerarysearch.domain.ItinerarySearchRepository
import org.joda.time.DateTime

class FusionItinerarySearchRepository(private val remoteDataSource: FusionApiItinerarySearchDataSource,
                                      private val localDataSource: LocalCacheItinerarySearchDataSource) :
        ItinerarySearchRepository {

    private fun loadFromCache(request: ItinerariesSearchRequest): ItinerariesSearchResponseWrapper? {
        return localDataSource.getCache(request)
    }

    @Throws(ItineraryApi.ItineraryErrorException::class, ItineraryApi.ItineraryNotFoundException::class,
            ApiException::class)
    override fun getItineraries(originProposal: AutocompleteProposal, destinationProposal: AutocompleteProposal,
                                              searchDate: DateTime, searchType: SearchType,
                                              includedTransportTypes: List<TransportType>?,
                                              exclusionlist: List<Exclusion>,
                                              urbanStationExclusions: List<StationExclusion>?,
                                              trainStationExclusion: StationExclusion?,
                                              useCache: Boolean) : ItinerariesSearchResponseWrapper {

        val request = ItinerariesSearchRequest().apply {
            origin = originProposal
            destination = destinationProposal
            date = searchDate
            this.searchType = searchType
            this.includedTransportTypes = includedTransportTypes
            exclusions = exclusionlist
            this.urbanStationExclusions = urbanStationExclusions
            this.trainStationExclusion = trainStationExclusion
        }

        var response: ItinerariesSearchResponseWrapper? = null
        // With useCache false the cache is not read, but the fresh response below is still stored.
        if (useCache) {
            response = loadFromCache(request)
        }

        // A cache miss, or a skipped cache, always triggers a remote search. That search can throw
        // the declared exceptions, and then nothing is cached.
        if (response == null) {
            response = remoteDataSource.search(request)
            // Stored under the key built from this request, so a later identical search within the
            // TTL returns this same wrapper.
            localDataSource.cache(request, response)
        }

        return response
    }

}
