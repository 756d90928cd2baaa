package com.quavinia.sdkcommon.mpd.domain.order

import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderWebPaymentLocal

import io.reactivex.Single

internal class MpdPayOrderUseCase(
    private val mpdOrderRepository: MpdOrderRepository) {

    /**
     * Forwards straight to the repository, with no check for an empty list or email.
     */
    fun execute(orderItems: List<MpdOrderItem>, email: String): Single<MpdOrderWebPaymentLocal> {
        return mpdOrderRepository.bookAndPay(orderItems, email)
    }
}
