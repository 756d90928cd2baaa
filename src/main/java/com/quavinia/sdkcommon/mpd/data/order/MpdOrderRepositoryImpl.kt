package com.quavinia.sdkcommon.mpd.data.order

import androidx.annotation.VisibleForTesting

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.data.order.model.MpdCreateOrderRequest
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderOwnerInfo
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRequest
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderWebPaymentLocal
import com.quavinia.sdkcommon.mpd.data.order.model.MpdPayOrderRequest
import com.quavinia.sdkcommon.mpd.domain.TicketingContext
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class MpdOrderRepositoryImpl(
    private val mpdGetAccountIdUseCase: MpdGetAccountIdUseCase,
    private val mpdApiService: MpdApiService,
    private val mpdSessionManager: MpdSessionManager
) : MpdOrderRepository {

    private fun emptyCurrentOrder() {
        mpdSessionManager.deleteToken()
    }

    @VisibleForTesting
    fun book(orderItems: List<MpdOrderItem>): Single<String> {
        // This runs when book() is called, not on subscription, so the token is cleared even if
        // the Single is never subscribed.
        emptyCurrentOrder()
        return mpdApiService
            .createNewOrder(MpdCreateOrderRequest(orderItems))
            .map { it.orderId }
    }

    /**
     * Both results must succeed before pay runs, and pay gets only the new order id; either error
     * fails the whole chain.
     */
    override fun bookAndPay(orderItems: List<MpdOrderItem>, email: String): Single<MpdOrderWebPaymentLocal> =
        Singles.zip(
            book(orderItems),
            mpdGetAccountIdUseCase.execute()
        )
            .flatMap { pay(it.first, orderItems, email) }

    /**
     * The raw ticketing support is wrapped in a TicketingContext; a null ownerInfo is passed
     * through unchanged.
     */
    override fun finalizeNfcOrder(
        orderId: String,
        ticketingSupport: Any,
        ownerInfo: MpdFinalizeOrderOwnerInfo?
    ): Single<MpdFinalizeOrderRemote> =
        mpdApiService.finalizeOrder(
            orderId, MpdFinalizeOrderRequest(
                TicketingContext(ticketingSupport),
                ownerInfo
            )
        )

    /**
     * The result keeps the order id and items together with the payment response.
     */
    @VisibleForTesting
    fun pay(orderId: String, orderItems: List<MpdOrderItem>, email: String): Single<MpdOrderWebPaymentLocal> =
        mpdApiService
            .payOrder(orderId, MpdPayOrderRequest(email, CALLBACK_URL))
            .map { MpdOrderWebPaymentLocal(orderId, orderItems, it) }
}

/**
 * This is sent as the callback address with every payment request.
 */
const val CALLBACK_URL = "http://shop.example/payment/callback"
