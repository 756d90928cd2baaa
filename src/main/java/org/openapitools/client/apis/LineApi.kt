package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.AggregatedTrafficInfoRequest
import org.openapitools.client.models.AggregatedTrafficInfoResponse
import org.openapitools.client.models.AllLineInfosResponse
import org.openapitools.client.models.GLZoneInfoResponse
import org.openapitools.client.models.GLZoneInfoZone
import org.openapitools.client.models.LineInfos
import org.openapitools.client.models.Region
import org.openapitools.client.models.RegionInfoResponse

class LineApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * GET /line/gl/infos
     * Traffic information of the main lines of a zone.
     * @param zone
     * @return GLZoneInfoResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun glInfos(zone: GLZoneInfoZone?) : GLZoneInfoResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                if (zone != null) {
                    put("zone", listOf(zone.value))
                }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/line/gl/infos",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<GLZoneInfoResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as GLZoneInfoResponse
    }

    /**
     * GET /line/infos
     * Traffic information of one line.
     * @param line
     * @return LineInfos
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun infos(line: kotlin.String) : LineInfos {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                put("line", listOf(line))
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/line/infos",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<LineInfos>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as LineInfos
    }

    /**
     * POST /line/infos/aggregated
     * Traffic information of several lines and regions at once.
     * @param aggregatedTrafficInfoRequest
     * @return AggregatedTrafficInfoResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun infosaggregated(aggregatedTrafficInfoRequest: AggregatedTrafficInfoRequest) : AggregatedTrafficInfoResponse {
        val localVariableBody = aggregatedTrafficInfoRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/line/infos/aggregated",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<AggregatedTrafficInfoResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as AggregatedTrafficInfoResponse
    }

    /**
     * GET /line/now
     * Current traffic information of every line.
     * @return AllLineInfosResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun now() : AllLineInfosResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/line/now",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<AllLineInfosResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as AllLineInfosResponse
    }

    /**
     * GET /line/regionInfos
     * Traffic information of a region.
     * @param region
     * @return RegionInfoResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun regionInfos(region: Region) : RegionInfoResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                put("region", listOf(region.value))
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/line/regionInfos",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<RegionInfoResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as RegionInfoResponse
    }
}
