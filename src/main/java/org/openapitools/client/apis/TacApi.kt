package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.BookingTrainRequest
import org.openapitools.client.models.BookingTrainResponse
import org.openapitools.client.models.ContextTAC

class TacApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * POST /tac/bookingTrain
     * Books the given train for a TAC token.
     * @param bookingTrainRequest
     * @return BookingTrainResponse
     * @throws HttpResponseStatus on 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun bookingTrain(bookingTrainRequest: BookingTrainRequest) : BookingTrainResponse {
        val localVariableBody = bookingTrainRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/tac/bookingTrain",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<BookingTrainResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as BookingTrainResponse
    }

    /**
     * GET /tac/context
     * The TAC context of a token.
     * @param tokenId
     * @return ContextTAC
     * @throws HttpResponseStatus on no status (none described)
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun context(tokenId: kotlin.String) : ContextTAC {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                put("tokenId", listOf(tokenId))
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/tac/context",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<ContextTAC>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf()
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as ContextTAC
    }
}
