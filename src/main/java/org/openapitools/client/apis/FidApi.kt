package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException

class FidApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * POST /fid/{userId}/synchronize
     * Synchronizes the travels of the loyalty account of userId.
     * @param userId
     * @param idToken
     * @param authorization
     * @return nothing
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun synchronize(userId: kotlin.String, idToken: kotlin.String, authorization: kotlin.String) : Unit {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["id_token"] = idToken
        localVariableHeaders["Authorization"] = authorization
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/fid/{userId}/synchronize".replace("{"+"userId"+"}", encodeURIComponent(userId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Unit>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }
}
