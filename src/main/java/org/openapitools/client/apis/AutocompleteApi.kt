package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.PoiProposalsResponse
import org.openapitools.client.models.PoisAroundMeResponse

class AutocompleteApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * GET /autocomplete/pois
     * Points of interest whose name matches q, near the given position, of the given comma-separated types.
     * @param q
     * @param latitude
     * @param longitude
     * @param types
     * @return PoiProposalsResponse
     * @throws HttpResponseStatus on no status (none described)
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun autocompletePois(q: kotlin.String?, latitude: kotlin.Double?, longitude: kotlin.Double?, types: kotlin.String?) : PoiProposalsResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                if (q != null) {
                    put("q", listOf(q))
                }
                if (latitude != null) {
                    put("latitude", listOf(latitude.toString()))
                }
                if (longitude != null) {
                    put("longitude", listOf(longitude.toString()))
                }
                if (types != null) {
                    put("types", listOf(types))
                }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/autocomplete/pois",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<PoiProposalsResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf()
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as PoiProposalsResponse
    }

    /**
     * GET /aroundme/pois
     * Points of interest within maxDistance metres of the given position.
     * @param latitude
     * @param longitude
     * @param maxDistance
     * @return PoisAroundMeResponse
     * @throws HttpResponseStatus on no status (none described)
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun aroundMePois(latitude: kotlin.Double, longitude: kotlin.Double, maxDistance: kotlin.Int) : PoisAroundMeResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                put("latitude", listOf(latitude.toString()))
                put("longitude", listOf(longitude.toString()))
                put("maxDistance", listOf(maxDistance.toString()))
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/aroundme/pois",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<PoisAroundMeResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf()
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as PoisAroundMeResponse
    }
}
