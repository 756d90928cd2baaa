package com.velbemex.mmter.domain

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer
import com.velbemex.mmter.data.remote.mapping.toTicketingContextRequest
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository
import com.velbemex.mmter.domain.v2.FinalizationClientV2
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebPaymentManager @Inject constructor(
    private val finalizationClientV2: FinalizationClientV2,
    private val orderRepository: MpdV2OrderRepository
) {
    companion object {
        const val urlCallbackPayment = "http://payments.example/payment/callback"
    }

    fun materializeOrder(orderId: String?, dtoContainers: List<NfcQuotationContainer>): Single<MaterializedOrderEntity> {
        // Throws NullPointerException on a null orderId before any request is made. The containers
        // are converted into the ticketing context request.
        return finalizationClientV2.materializeOrder(orderId!!, dtoContainers.toTicketingContextRequest())
    }

    /**
     * Materializes without NFC card containers.
     */
    fun materializeOrder(orderId: String): Single<MaterializedOrderEntity> {
        return finalizationClientV2.materializeOrder(orderId)
    }

    fun getOrder(orderId: String): Single<OrderEntity> {
        return orderRepository.findOrderById(orderId).toSingle()
    }

    fun getPayment(paymentId: String): Single<PaymentEntity> {
        return finalizationClientV2.getPayment(paymentId)
    }

    /**
     * Cancelling returns the order, not the payment.
     */
    fun cancelPayment(orderId: String, paymentId: String): Single<OrderEntity> {
        return finalizationClientV2.cancelPaymentOnOrder(orderId, paymentId)
    }
}
