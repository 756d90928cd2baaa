package com.quavinia.fusion.feature.travels.inprogress.domain

import com.quavinia.fusion.common.realtime.handler.MaasOrderMessageHandler
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.OrdersRepository
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReasonRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.openapitools.client.models.MaasOrderResponse

class VtcInProgressUseCase(
    private val ordersRepository: OrdersRepository,
    private val vtcCancelReasonRepository: VtcCancelReasonRepository
) {
    /**
     * This only delegates to the shared message handler and touches neither repository.
     */
    fun cancelNotificationsForOrder(orderId: String) {
        MaasOrderMessageHandler.cancelNotificationsForOrder(orderId)
    }

    suspend fun cancelOrder(orderId: String, reason: VtcCancelReason): MaasServiceReturnCode {
        return ordersRepository.cancelOrder(orderId, reason)
    }

    fun getCancellationReasons(): VtcCancelReason.VtcCancelReasonList = vtcCancelReasonRepository.getCancelReasons()

    suspend fun getOrder(orderId: String): MaasOrderResponse? {
        return ordersRepository.getOrder(orderId)
    }

    /**
     * Poll an order up to [maxPolling] times and emit the result for each successful request
     *
     * @param orderId ID of the order to fetch
     * @param pollDelayMillis Delay after each poll in milliseconds
     * @param maxPolling Number of polls
     * @return A flow of orders
     */
    suspend fun pollOrder(orderId: String, pollDelayMillis: Long, maxPolling: Int): Flow<MaasOrderResponse> = flow {
        // The flow is cold, so each collector starts its own polling. It makes exactly maxPolling
        // requests, and zero or a negative count emits nothing. A null order is skipped but still
        // counts toward the limit. The delay also follows the last poll, so 3 polls at 1000 ms
        // take at least 3 s.
        for (i in 0 until maxPolling) {
            val order = getOrder(orderId)
            if (order != null) {
                emit(order)
            }
            delay(pollDelayMillis)
        }
    }
}
