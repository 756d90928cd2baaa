package com.quavinia.fusion.feature.itinerarysearch.domain

import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.AutocompleteProposal
import org.joda.time.DateTime
import org.openapitools.client.apis.CarpoolingApi
import org.openapitools.client.models.CarpoolingSearchResponse

/**
 * Looks up car pooling offers between two proposals at a given date. Failures are thrown as the
 * declared exceptions instead of returning an empty response.
 */
interface CarpoolingSearchRepository {
    /**
     * Search call
     */
    @Throws(CarpoolingApi.HttpResponseStatus::class, ApiException::class)
    fun getCarpooling(originProposal: AutocompleteProposal,
                      destinationProposal: AutocompleteProposal,
                      searchDate: DateTime): CarpoolingSearchResponse
}
