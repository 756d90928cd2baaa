package com.velbemex.mmter.ui.finalization

import com.velbemex.mmter.domain.FinalizationResultManager
import com.velbemex.mmter.domain.Resources
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.widget.OrderStatusView.OrderStatus
import com.velbemex.mmter.ui.finalization.models.buildErrorPayementResult
import com.velbemex.mmter.ui.finalization.models.toPaymentResultUi
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity
import javax.inject.Inject

class FinalizationResultPresenter @Inject constructor(manager: FinalizationResultManager,
                                                      private val resources: Resources
) : BasePresenter<FinalizationResultManager, FinalizationResultView>(manager) {

    fun onGoToTickets() {
        view?.goToTickets()
    }

    fun onGoToTerFAQ() {
        view?.goToTerFAQ()
    }

    fun track(statutGlobal: OrderGlobalStatus?,
              finalizedOrder: MaterializedOrderEntity?,
              paymentEntity: PaymentEntity?) {
        view?.track(statutGlobal, finalizedOrder, paymentEntity)
    }

    fun onCatalogProductViewDetails(orderItem: OrderItemEntity?) {
        view?.nextClickViewCatalogProductDetail(orderItem)
    }

    fun onTicketInformationViewDetails() {
        view?.clickViewTicketInformationDetail()
    }

    fun onTravelViewDetails(orderItem: OrderItemEntity?) {
        view?.nextClickViewTravelDetail(orderItem)
    }

    /**
     * View calls are safe calls. With no attached view, the result is never built, but the null
     * check for VALIDE still throws.
     */
    fun onLoadView(orderGlobalStatus: OrderGlobalStatus,
                   orderEntity: OrderEntity?,
                   ticketCount: Int,
                   owner: Owner,
                   hasNfcInstallationThrownError: Boolean,
                   paymentEntity: PaymentEntity?) {
        // Only VALIDE requires an order. Every other status builds an error result from a possibly
        // null orderEntity and passes false where VALIDE passes true.
        when (orderGlobalStatus) {
            OrderGlobalStatus.VALIDE -> {
                // Throws IllegalArgumentException for a null order and smart-casts orderEntity to
                // non-null below.
                requireNotNull(orderEntity) { "finalizedOrder should not be null when orderGlobalStatus is VALIDE" }
                // The comparison is exact: a total of 0.0 gives OK_FREE_TICKET, and any other
                // value, negative included, gives OK.
                val orderStatus: OrderStatus = if (orderEntity.total != 0.0) OrderStatus.OK else OrderStatus.OK_FREE_TICKET
                view?.setupValidOrder(orderEntity.toPaymentResultUi(
                        ticketCount,
                        owner.email,
                        orderStatus,
                        modelManager.findMainTraveler().firstName,
                        true,
                        resources, paymentEntity), owner)
            }

            // The error branches differ only in the view method they call; all of them use
            // KO_ORDER_CANCELLED.
            OrderGlobalStatus.ANNULE -> view?.setupCancelOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false,
                    resources,paymentEntity), owner)

            OrderGlobalStatus.NO_CONNECTION -> view?.setupNoConnectionOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false,
                    resources, paymentEntity), owner)

            OrderGlobalStatus.TECHNIQUE -> view?.setUpTechnicalIssueOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false, resources, paymentEntity), owner)

            OrderGlobalStatus.PAIEMENT_REFUSE -> view?.setupRefusedPaymentOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false, resources, paymentEntity), owner)

            // Statuses not listed here fall to the else branch and get the same fail screen as
            // ECHEC.
            OrderGlobalStatus.ECHEC -> view?.setupFailOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false, resources, paymentEntity), owner)

            else -> view?.setupFailOrder(buildErrorPayementResult(
                    ticketCount,
                    orderEntity,
                    owner.email,
                    OrderStatus.KO_ORDER_CANCELLED,
                    modelManager.findMainTraveler().firstName,
                    false, resources, paymentEntity), owner)
        }

        // Runs after the status screen is set up, whatever the status.
        if (hasNfcInstallationThrownError) {
            view?.showNfcErrorSav()
        }
    }

}
