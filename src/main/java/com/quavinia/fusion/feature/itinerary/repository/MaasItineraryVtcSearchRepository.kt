package com.quavinia.fusion.feature.itinerary.repository

import com.quavinia.fusion.feature.itinerary.cache.VtcSearchCache
import com.quavinia.fusion.feature.itinerary.domain.ItineraryVtcSearchRepository
import com.quavinia.fusion.feature.travels.util.DateUtils
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.VtcApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.VTCSearchRequest
import org.openapitools.client.models.VTCSearchResponse
import org.threeten.bp.ZonedDateTime

class MaasItineraryVtcSearchRepository(
        private val remoteItineraryVtcSearchDataSource: FusionApiItineraryVtcSearchDataSource
) : ItineraryVtcSearchRepository {

    @Throws(ItineraryVtcSearchRepository.ItineraryVtcSearchRepositoryException::class)
    override suspend fun search(vtcSearchRequest: VTCSearchRequest, useCache: Boolean): VTCSearchResponse? = try {
        // A missing or past date is replaced by the current time
        val sanitizedVtcSearchRequest = vtcSearchRequest.copy(
                date = vtcSearchRequest.date?.run {
                    // The check gets zero tolerance; a rejected date becomes null, so the current
                    // time replaces it.
                    if (DateUtils.isDateNearNowOrInFuture(this, 0)) {
                        this
                    } else {
                        null
                    }
                } ?: ZonedDateTime.now()
        )

        if (useCache) {
            // A cache hit wins; a miss (null) falls through to the remote call, which then
            // refreshes the cache.
            getCacheResponse(sanitizedVtcSearchRequest) ?: searchRemoteAndCache(sanitizedVtcSearchRequest)
        } else {
            searchRemoteAndCache(sanitizedVtcSearchRequest)
        }
    } catch (e: Exception) {
        // API, HTTP-status, state, client, server and JSON failures become the single repository
        // exception; any other exception is rethrown unchanged.
        when (e) {
            is VtcApi.HttpResponseStatus,
            is IllegalStateException,
            is ClientException,
            is ServerException,
            is JsonEncodingException -> throw ItineraryVtcSearchRepository.ItineraryVtcSearchRepositoryException()
            else -> throw e
        }
    }

    /**
     * The response is passed to the cache even when null, keyed by the sanitized request.
     */
    private suspend fun searchRemoteAndCache(sanitizedVtcSearchRequest: VTCSearchRequest): VTCSearchResponse? {
        val itineraryVtcSearchResponse = remoteItineraryVtcSearchDataSource.search(sanitizedVtcSearchRequest)
        saveResponseInCache(sanitizedVtcSearchRequest, itineraryVtcSearchResponse)
        return itineraryVtcSearchResponse
    }

    suspend fun getCacheResponse(vtcSearchRequest: VTCSearchRequest): VTCSearchResponse? {
        // Reads run on the IO dispatcher; writes run on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            VtcSearchCache.getCache(vtcSearchRequest)
        }
    }

    fun saveResponseInCache(vtcSearchRequest: VTCSearchRequest, response: VTCSearchResponse?) {
        VtcSearchCache.cache(vtcSearchRequest, response)
    }

}
