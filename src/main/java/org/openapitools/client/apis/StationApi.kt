package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.StationNextDeparturesByLineResponse

class StationApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.openapitools.client.baseUrl", "http://localhost")
        }
    }

    /**
     * An error status that the operation describes: [error] is the body read as that
     * status' model (NotFound, Error, ...), or its raw text when it is no such JSON.
     */
    class HttpResponseStatus(val statusCode: kotlin.Int, val error: kotlin.Any) : RuntimeException("HTTP $statusCode")

    /**
     * GET /ratp/nextDeparturesByLine
     * The next departures of a stop, by line.
     * @param stopId
     * @return StationNextDeparturesByLineResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun ratpnextDeparturesByLine(stopId: kotlin.String) : StationNextDeparturesByLineResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                put("stopId", listOf(stopId))
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/ratp/nextDeparturesByLine",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<StationNextDeparturesByLineResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as StationNextDeparturesByLineResponse
    }
}
