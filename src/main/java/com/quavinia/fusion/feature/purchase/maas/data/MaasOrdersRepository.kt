package com.quavinia.fusion.feature.purchase.maas.data

import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard
import com.quavinia.fusion.common.extension.isVtc
import com.quavinia.fusion.common.extension.isVtcOnWay
import com.quavinia.fusion.common.realtime.handler.MaasOrderMessageHandler
import com.quavinia.fusion.feature.purchase.maas.data.datasource.LocalMaasOrderCardDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteMaasApiOrdersDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.OrdersRepository
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import kotlinx.coroutines.runBlocking
import org.openapitools.client.models.MaasOrderListResponse
import org.openapitools.client.models.MaasOrderRequest
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelReason
import org.openapitools.client.models.MaasVTCCancelRequest
import org.openapitools.client.models.OrderProductRequestMaas
import timber.log.Timber

/**
 * Repository for orders from MaaS api partner
 */
class MaasOrdersRepository(
    private val maasApiOrdersDataSource: RemoteMaasApiOrdersDataSource,
    private val orderItineraryCardRepository: LocalMaasOrderCardDataSource,
) : OrdersRepository {

    /**
     * A null list does nothing.
     */
    private fun cancelOrderNotifications(orders: List<MaasOrderItineraryCard>?) {
        orders?.forEach {
            MaasOrderMessageHandler.cancelNotificationsForOrder(it.order.id)
        }
    }

    private fun buildMaasResponse(
        response: MaasOrderResponse?,
        exception: Exception?,
    ): MaasResponse<MaasOrderResponse> {
        // A transport or API failure takes precedence. The 3DS payment status decides the code
        // only when the exception maps to OK.
        val code = exception.toMaasServiceError()
        return MaasResponse(
            response,
            if (code != MaasServiceReturnCode.OK) {
                code
            } else {
                response?.payment3dSecure?.status.toMaasServiceError()
            }
        )
    }

    @Throws(InterruptedException::class)
    fun blockingGetInProgressVtcOrder(): MaasOrderResponse? = runBlocking {
            getInProgressVtcOrder()
    }

    override suspend fun cancelOrder(
        orderId: String,
        reason: VtcCancelReason
    ): MaasServiceReturnCode {
        val maasVtcCancelReason: MaasVTCCancelReason
        val comment: String?
        when (reason) {
            is VtcCancelReason.VtcCancelReasonCustom -> {
                maasVtcCancelReason = reason.maasVtcCancelReason
                comment = reason.comment
            }
            is VtcCancelReason.VtcCancelReasonSimple -> {
                maasVtcCancelReason = reason.maasVtcCancelReason
                comment = null
            }
            else -> {
                // Only the custom and simple reasons map to a partner cancel reason. Any other
                // reason is rejected before a request is sent.
                throw IllegalArgumentException("Can't cancel order with $reason")
            }
        }
        val vtcProductCancelRequest = MaasVTCCancelRequest(
            type = "VTC",
            comment = comment,
            reason = maasVtcCancelReason
        )
        // Failures are not rethrown. They are turned into a return code for the caller.
        val exception = try {
            maasApiOrdersDataSource.cancelOrder(orderId, vtcProductCancelRequest)
            null
        } catch (e: Exception) {
            e
        }
        return exception.toMaasServiceError()
    }

    /**
     * sortedBy is stable, so orders end up by departure date, and orders sharing a date keep the
     * status-descending order from the previous sort. A null date or status sorts as the smallest
     * value. The first order still on its way wins.
     */
    override suspend fun getInProgressVtcOrder(): MaasOrderResponse? {
        return orderItineraryCardRepository.getAll()
            .filter { it.order.isVtc() }
            .sortedByDescending { it.order.itinerary?.vtcInfo?.status }
            .sortedBy { it.order.itinerary?.departureDate }
            .firstOrNull { it.order.isVtcOnWay() }
            ?.order
    }

    /**
     * Only VTC orders are cached locally. On failure the error is logged and null is returned
     * instead of throwing.
     */
    override suspend fun getOrder(orderId: String) =
        try {
            maasApiOrdersDataSource.getOrder(orderId).also { order ->
                if (order.isVtc()) {
                    orderItineraryCardRepository.put(MaasOrderItineraryCard(order))
                }
            }
        } catch (e: Exception) {
            Logger.log(e)
            null
        }

    override suspend fun getOrder3ds(orderId: String): MaasResponse<MaasOrderResponse> {
        var result: MaasOrderResponse? = null
        var exception: Exception? = null
        try {
            result = maasApiOrdersDataSource.getOrder3ds(orderId)
        } catch (e: Exception) {
            exception = e
            Timber.e(e, "MaasPayment : Error while paying the order")
        }
        return buildMaasResponse(result, exception)
    }

    override suspend fun getOrders(): MaasOrderListResponse {
        // Unlike getOrder, exceptions from the remote call propagate to the caller here.
        return maasApiOrdersDataSource.getOrders().also { maasOrderListResponse ->
            // local storage is used to keep ongoing data
            maasOrderListResponse.orders?.filter { it.isVtc() }?.forEach { order ->
                orderItineraryCardRepository.put(MaasOrderItineraryCard(order))
            }
        }
    }

    override suspend fun pay(
        cardId: String,
        searchId: String?,
        proposalId: String?,
        products: List<OrderProductRequestMaas>?,
        networkId: String?
    ): MaasResponse<MaasOrderResponse> {
        var result: MaasOrderResponse? = null
        var exception: Exception? = null

        val maasOrderRequest = MaasOrderRequest(
            purchaseId = proposalId,
            cardId = cardId,
            networkId = networkId,
            products = products,
            searchId = searchId,
            returnUrl = "http://maas.3ds"
        )

        // A failed order creation is logged and returned inside the MaasResponse rather than
        // thrown.
        try {
            result = maasApiOrdersDataSource.createOrder(maasOrderRequest)
        } catch (e: Exception) {
            exception = e
            Timber.e(e, "MaasPayment : Error while paying the order")
        }
        return buildMaasResponse(result, exception)
    }

    /**
     * Notifications are cancelled first because the order ids come from the stored cards, which
     * removeAll discards.
     */
    override suspend fun removeAllMaasOrders() {
        val cards = orderItineraryCardRepository.getAll()
        cancelOrderNotifications(cards)
        orderItineraryCardRepository.removeAll()
    }
}
