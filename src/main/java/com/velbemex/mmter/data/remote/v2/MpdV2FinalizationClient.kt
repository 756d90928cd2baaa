package com.velbemex.mmter.data.remote.v2

import com.velbemex.mmter.data.remote.model.TicketingContext
import com.velbemex.mmter.data.remote.model.v2.InitPaymentByCardResponse
import com.velbemex.mmter.domain.v2.FinalizationClientV2
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity

import io.reactivex.Single

class MpdV2FinalizationClient(private val apiService: MpdV2ApiService) : FinalizationClientV2 {


    override fun getPayment(paymentId: String): Single<PaymentEntity> = apiService.getPayment(paymentId)

    /**
     * Ids are non-null here, although the service method accepts nulls.
     */
    override fun cancelPaymentOnOrder(orderId: String, paymentId: String): Single<OrderEntity> = apiService.cancelPaymentOnOrder(orderId, paymentId)

    override fun initPaymentByCard(orderId: String, price: Int, callbackUrl: String): Single<WebPaymentInfoEntity> {
        // Converts the remote response here, so callers only see WebPaymentInfoEntity.
        return apiService.initPaymentByCard(orderId, InitPaymentByCardRequest(price, callbackUrl)).map { initPaymentByCardResponse: InitPaymentByCardResponse ->
            initPaymentByCardResponse.toWebPaymentInfo()
        }

    }

    override fun materializeOrder(orderId: String, ticketingContext: TicketingContext): Single<MaterializedOrderEntity> = apiService.materializeOrder(orderId, ticketingContext)

    /**
     * Without a ticketing context this goes to the digitalise endpoint, not nfc.
     */
    override fun materializeOrder(orderId: String): Single<MaterializedOrderEntity> = apiService.materializeOrder(orderId)

    override fun validateMail(orderId: String, email: String): Single<AddOrderItemResponse> = apiService.validateMail(orderId, ValidateEmailRequest(email))

    /**
     * Argument order must match WebPaymentInfoEntity's constructor: the payment page URL first,
     * then the payment id.
     */
    private fun InitPaymentByCardResponse.toWebPaymentInfo(): WebPaymentInfoEntity = WebPaymentInfoEntity(urlIhmPaiement, idPaiement);

}
