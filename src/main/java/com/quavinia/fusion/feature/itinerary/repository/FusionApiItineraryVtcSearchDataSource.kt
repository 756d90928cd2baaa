package com.quavinia.fusion.feature.itinerary.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.VtcApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.VTCSearchRequest
import org.openapitools.client.models.VTCSearchResponse

class FusionApiItineraryVtcSearchDataSource(private val vtcApi: VtcApi) {
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * vtcSearch errors are not caught here. Throws declares them so that Java callers see them.
     */
    @Throws(
        IllegalStateException::class,
        ClientException::class,
        ServerException::class,
        VtcApi.HttpResponseStatus::class
    )
    /**
     * Switches to the IO dispatcher so that the network call stays off the caller's thread.
     */
    suspend fun search(request: VTCSearchRequest): VTCSearchResponse = withContext(ioDispatcher()) {
        vtcApi.vtcSearch(request)
    }
}
