package com.quavinia.fusion.feature.purchase.maas.usecase

import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.OrdersRepository
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.OrderProductRequestMaas

class MaasPaymentUseCase(private val accountRepository: AccountRepository, private val paymentRepository: OrdersRepository) {

    suspend fun getAccount(): CustomerAndCardsResponse = accountRepository.getAccount(true)

    /**
     * Torrolix orders are paid by product list and network rather than by search and proposal; both
     * are passed by name so they cannot land in the positional slots.
     */
    suspend fun payTorrolixOrder(cardId: String, products: List<OrderProductRequestMaas>, networkId: String): MaasResponse<MaasOrderResponse> {
        return paymentRepository.pay(cardId, products = products, networkId = networkId)
    }

    suspend fun payQuotationOrder(searchId: String, proposalId: String, cardId: String): MaasResponse<MaasOrderResponse> {
        // Passed by position, so the order must follow the parameters of pay.
        return paymentRepository.pay(cardId, searchId, proposalId)
    }

    suspend fun getOrder3ds(orderId: String): MaasResponse<MaasOrderResponse> {
        return paymentRepository.getOrder3ds(orderId)
    }
}
