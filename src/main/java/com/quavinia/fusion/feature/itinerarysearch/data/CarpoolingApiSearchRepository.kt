package com.quavinia.fusion.feature.itinerarysearch.data

import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.feature.itinerarysearch.domain.CarpoolingSearchRepository
import org.joda.time.DateTime
import org.openapitools.client.models.CarpoolingSearchRequest
import org.openapitools.client.models.CarpoolingSearchResponse

class CarpoolingApiSearchRepository(private val remoteDataSource: CarpoolingApiSearchDataSource) :
        CarpoolingSearchRepository {

    override fun getCarpooling(originProposal: AutocompleteProposal, destinationProposal: AutocompleteProposal,
                               searchDate: DateTime): CarpoolingSearchResponse {
        // Proposals and date are converted to the OpenAPI models that the carpooling request
        // expects.
        val searchRequest = CarpoolingSearchRequest(originProposal.toOpenApi(), destinationProposal.toOpenApi(),
                searchDate.toOpenApi())

        return remoteDataSource.search(searchRequest)
    }
}
