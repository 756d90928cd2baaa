package com.quavinia.fusion.feature.itinerarysearch.data

import org.openapitools.client.apis.CarpoolingApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.CarpoolingSearchRequest
import org.openapitools.client.models.CarpoolingSearchResponse

class CarpoolingApiSearchDataSource(private val carpoolingApi: CarpoolingApi) {

    /**
     * Nothing is caught here, so these exceptions reach the caller unchanged.
     */
    @Throws(IllegalStateException::class, ClientException::class, ServerException::class,
            CarpoolingApi.HttpResponseStatus::class)
    fun search(searchRequest: CarpoolingSearchRequest): CarpoolingSearchResponse {
        return carpoolingApi.carpoolingSearch(searchRequest)
    }

}
