package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.data.remote.model.TicketingContext
import com.velbemex.mmter.data.remote.v2.AddOrderItemResponse
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity
import io.reactivex.Single

/**
 * Each call emits exactly one result or one error through its Single.
 */
interface FinalizationClientV2 {
    fun validateMail(orderId: String, email: String): Single<AddOrderItemResponse>

    fun initPaymentByCard(orderId: String, price: Int, callbackUrl: String): Single<WebPaymentInfoEntity>

    /**
     * This overload sends a ticketing context; the other one omits it.
     */
    fun materializeOrder(orderId: String, ticketingContext: TicketingContext): Single<MaterializedOrderEntity>

    fun materializeOrder(orderId: String): Single<MaterializedOrderEntity>

    fun getPayment(paymentId: String): Single<PaymentEntity>

    fun cancelPaymentOnOrder(orderId: String, paymentId: String): Single<OrderEntity>
}
