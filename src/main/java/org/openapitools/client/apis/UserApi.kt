package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.UserItineraryAddingRequest
import org.openapitools.client.models.UserItineraryAddingResponse

class UserApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * POST /user/{userId}/itineraries
     * Saves an itinerary of the user.
     * @param userId
     * @param userItineraryAddingRequest
     * @return UserItineraryAddingResponse
     * @throws HttpResponseStatus on 400, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun userItineraries(userId: kotlin.String, userItineraryAddingRequest: UserItineraryAddingRequest) : UserItineraryAddingResponse {
        val localVariableBody = userItineraryAddingRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/user/{userId}/itineraries".replace("{"+"userId"+"}", encodeURIComponent(userId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<UserItineraryAddingResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.NotFound::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as UserItineraryAddingResponse
    }
}
