package com.quavinia.fusion.feature.itinerarysearch.domain

import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import com.squareup.moshi.JsonEncodingException
import org.joda.time.DateTime
import org.openapitools.client.apis.ItineraryApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException

interface ItinerarySearchRepository {

    /**
     * The declared exceptions let Java callers handle HTTP status, client and server errors, and
     * malformed JSON separately. exclusionlist is required. Transport types and both station
     * exclusion arguments may be null.
     */
    @Throws(ItineraryApi.HttpResponseStatus::class, ClientException::class, ServerException::class, JsonEncodingException::class)
    fun getItineraries(originProposal: AutocompleteProposal,
                       destinationProposal: AutocompleteProposal,
                       searchDate: DateTime,
                       searchType: SearchType,
                       includedTransportTypes: List<TransportType>?,
                       exclusionlist: List<Exclusion>,
                       urbanStationExclusions: List<StationExclusion>?,
                       trainStationExclusion: StationExclusion?,
                       useCache: Boolean): ItinerariesSearchResponseWrapper
}
