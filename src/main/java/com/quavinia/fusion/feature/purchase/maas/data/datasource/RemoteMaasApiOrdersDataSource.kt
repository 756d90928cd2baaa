package com.quavinia.fusion.feature.purchase.maas.data.datasource

import android.content.Context
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.OrdersApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.MaasOrderListResponse
import org.openapitools.client.models.MaasOrderRequest
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelRequest

/**
 * Orders data source
 *
 * @property ordersApi api client for orders
 */
class RemoteMaasApiOrdersDataSource(
    private val appContext: Context,
    private val helper: MaaSAccountHelper,
    private val ordersApi: OrdersApi,
) {

    /**
     * Every call below switches to this dispatcher, so the blocking OrdersApi requests never run
     * on the caller's thread.
     */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    suspend fun createOrder(request: MaasOrderRequest): MaasOrderResponse = withContext(dispatcher()) {
        // Credentials are read from the helper on each call rather than kept here. maas_mode is
        // sent as the enum constant's name, so renaming a mode constant changes what the API
        // receives.
        helper.currentState(appContext).let {
            ordersApi.createOrder(
                authorization = it.accessToken,
                id_token = it.idToken,
                maas_mode = it.mode.name,
                maasOrderRequest = request
            )
        }
    }

    @Throws(IllegalStateException::class, ClientException::class, ServerException::class, OrdersApi.HttpResponseStatus::class)
    suspend fun getOrders(): MaasOrderListResponse = withContext(dispatcher()) {
        helper.currentState(appContext).let {
            ordersApi.getOrders(
                authorization = it.accessToken,
                id_token = it.idToken,
                maas_mode = it.mode.name
            )
        }
    }

    @Throws(IllegalStateException::class, ClientException::class, ServerException::class, OrdersApi.HttpResponseStatus::class)
    suspend fun getOrder(orderId: String): MaasOrderResponse = withContext(dispatcher()) {
        // Uses the same credential headers as createOrder; only the order id differs.
        helper.currentState(appContext).let {
            ordersApi.getOrder(
                orderId = orderId,
                authorization = it.accessToken,
                id_token = it.idToken,
                maas_mode = it.mode.name
            )
        }
    }

    /**
     * Returns Unit, so a successful cancel is signalled only by returning without one of the
     * declared exceptions.
     */
    @Throws(IllegalStateException::class, ClientException::class, ServerException::class, OrdersApi.HttpResponseStatus::class)
    suspend fun cancelOrder(orderId: String, cancelRequest: MaasVTCCancelRequest): Unit = withContext(dispatcher()) {
        helper.currentState(appContext).let {
            ordersApi.cancelOrder(
                orderId = orderId,
                authorization = it.accessToken,
                id_token = it.idToken,
                maas_mode = it.mode.name,
                maasVTCCancelRequest = cancelRequest,
            )
        }
    }

    /**
     * Sends the same credential set as getOrder but calls the requestOrder3ds endpoint.
     */
    suspend fun getOrder3ds(orderId: String): MaasOrderResponse = withContext(dispatcher()) {
        helper.currentState(appContext).let {
            ordersApi.requestOrder3ds(
                orderId = orderId,
                authorization = it.accessToken,
                id_token = it.idToken,
                maas_mode = it.mode.name,
            )
        }
    }
}
