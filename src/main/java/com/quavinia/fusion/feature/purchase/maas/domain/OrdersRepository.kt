package com.quavinia.fusion.feature.purchase.maas.domain

import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason

import org.openapitools.client.models.MaasOrderListResponse
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.OrderProductRequestMaas

interface OrdersRepository {
    suspend fun getOrders(): MaasOrderListResponse

    suspend fun getOrder(orderId: String): MaasOrderResponse?

    /**
     * Null when no VTC order is in progress.
     */
    suspend fun getInProgressVtcOrder(): MaasOrderResponse?

    suspend fun cancelOrder(orderId: String, reason: VtcCancelReason): MaasServiceReturnCode

    /**
     * Wraps the order in MaasResponse so a MaasServiceReturnCode travels with it, and the order
     * itself may be null.
     */
    suspend fun pay(
        cardId: String,
        searchId: String? = null,
        proposalId: String? = null,
        products: List<OrderProductRequestMaas>? = null,
        networkId: String? = null
    ): MaasResponse<MaasOrderResponse>

    suspend fun getOrder3ds(orderId: String): MaasResponse<MaasOrderResponse>

    suspend fun removeAllMaasOrders()
}
