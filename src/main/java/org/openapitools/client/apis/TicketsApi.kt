package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.Ticket
import org.openapitools.client.models.TicketListResponse
import org.openapitools.client.models.ValidateTicketRequest

class TicketsApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * GET /tickets
     * The tickets of the customer.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @return TicketListResponse
     * @throws HttpResponseStatus on 403, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun getTickets(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?) : TicketListResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/tickets",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<TicketListResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(403 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as TicketListResponse
    }

    /**
     * POST /tickets/{ticketId}/validate
     * Validates a ticket, with the QR code scanned if any.
     * @param ticketId
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @param validateTicketRequest
     * @return Ticket
     * @throws HttpResponseStatus on 400, 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun validateTicket(ticketId: kotlin.String, authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?, validateTicketRequest: ValidateTicketRequest?) : Ticket {
        val localVariableBody = validateTicketRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/tickets/{ticketId}/validate".replace("{"+"ticketId"+"}", encodeURIComponent(ticketId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Ticket>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as Ticket
    }
}
