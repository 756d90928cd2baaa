package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.AuthenticationRequest
import org.openapitools.client.models.AuthenticationResponse

class AuthenticateApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * POST /authenticate
     * Authenticates the device; the answer carries the token and secret that sign later calls.
     * @param authenticationRequest
     * @return AuthenticationResponse
     * @throws HttpResponseStatus on 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun authenticate(authenticationRequest: AuthenticationRequest) : AuthenticationResponse {
        val localVariableBody = authenticationRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/authenticate",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<AuthenticationResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as AuthenticationResponse
    }
}
