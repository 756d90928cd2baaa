package com.quavinia.sdkcommon.mpd.domain.order

import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderOwnerInfo
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderWebPaymentLocal

import io.reactivex.Single

interface MpdOrderRepository {

    fun bookAndPay(orderItems: List<MpdOrderItem>, email: String): Single<MpdOrderWebPaymentLocal>

    /**
     * Implementations inherit this null default and cannot declare their own.
     */
    fun finalizeNfcOrder(orderId: String, ticketingSupport: Any, ownerInfo: MpdFinalizeOrderOwnerInfo? = null): Single<MpdFinalizeOrderRemote>

}
