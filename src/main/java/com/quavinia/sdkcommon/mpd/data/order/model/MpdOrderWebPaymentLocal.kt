package com.quavinia.sdkcommon.mpd.data.order.model

import com.quavinia.sdkcommon.mpd.domain.WebPaymentInfo
import java.io.Serializable

/**
 * Java serialization of this class also needs MpdOrderItem and WebPaymentInfo to be Serializable.
 */
data class MpdOrderWebPaymentLocal(
    val orderId: String,
    val orderItems: List<MpdOrderItem>,
    val webPaymentInfo: WebPaymentInfo
) : Serializable
