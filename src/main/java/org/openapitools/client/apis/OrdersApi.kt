package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.MaasOrderListResponse
import org.openapitools.client.models.MaasOrderRequest
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelRequest

class OrdersApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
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
     * POST /orders/maas
     * Creates an order.
     * @param authorization
     * @param id_token
     * @param maas_mode
     * @param maasOrderRequest
     * @return MaasOrderResponse
     * @throws HttpResponseStatus on 400, 403, 404, 410, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun createOrder(authorization: kotlin.String?, id_token: kotlin.String?, maas_mode: kotlin.String?, maasOrderRequest: MaasOrderRequest) : MaasOrderResponse {
        val localVariableBody = maasOrderRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        id_token?.apply { localVariableHeaders["id_token"] = this.toString() }
        maas_mode?.apply { localVariableHeaders["maas_mode"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/orders/maas",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<MaasOrderResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 410 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as MaasOrderResponse
    }

    /**
     * GET /orders/maas
     * The orders of the customer.
     * @param authorization
     * @param id_token
     * @param maas_mode
     * @return MaasOrderListResponse
     * @throws HttpResponseStatus on 400, 403, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun getOrders(authorization: kotlin.String?, id_token: kotlin.String?, maas_mode: kotlin.String?) : MaasOrderListResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        id_token?.apply { localVariableHeaders["id_token"] = this.toString() }
        maas_mode?.apply { localVariableHeaders["maas_mode"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/orders/maas",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<MaasOrderListResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as MaasOrderListResponse
    }

    /**
     * GET /orders/maas/{orderId}
     * An order.
     * @param orderId
     * @param authorization
     * @param id_token
     * @param maas_mode
     * @return MaasOrderResponse
     * @throws HttpResponseStatus on 400, 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun getOrder(orderId: kotlin.String, authorization: kotlin.String?, id_token: kotlin.String?, maas_mode: kotlin.String?) : MaasOrderResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        id_token?.apply { localVariableHeaders["id_token"] = this.toString() }
        maas_mode?.apply { localVariableHeaders["maas_mode"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/orders/maas/{orderId}".replace("{"+"orderId"+"}", encodeURIComponent(orderId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<MaasOrderResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as MaasOrderResponse
    }

    /**
     * POST /orders/maas/{orderId}/cancel
     * Cancels an order.
     * @param orderId
     * @param authorization
     * @param id_token
     * @param maas_mode
     * @param maasVTCCancelRequest
     * @return nothing
     * @throws HttpResponseStatus on 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun cancelOrder(orderId: kotlin.String, authorization: kotlin.String?, id_token: kotlin.String?, maas_mode: kotlin.String?, maasVTCCancelRequest: MaasVTCCancelRequest) : Unit {
        val localVariableBody = maasVTCCancelRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        id_token?.apply { localVariableHeaders["id_token"] = this.toString() }
        maas_mode?.apply { localVariableHeaders["maas_mode"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/orders/maas/{orderId}/cancel".replace("{"+"orderId"+"}", encodeURIComponent(orderId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Unit>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.NotFound::class.java, 500 to org.openapitools.client.models.Error::class.java)
        data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }

    /**
     * GET /orders/maas/{orderId}/3ds
     * An order with the state of its 3-D Secure payment check.
     * @param orderId
     * @param authorization
     * @param id_token
     * @param maas_mode
     * @return MaasOrderResponse
     * @throws HttpResponseStatus on 400, 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun requestOrder3ds(orderId: kotlin.String, authorization: kotlin.String?, id_token: kotlin.String?, maas_mode: kotlin.String?) : MaasOrderResponse {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        id_token?.apply { localVariableHeaders["id_token"] = this.toString() }
        maas_mode?.apply { localVariableHeaders["maas_mode"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/orders/maas/{orderId}/3ds".replace("{"+"orderId"+"}", encodeURIComponent(orderId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<MaasOrderResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as MaasOrderResponse
    }
}
