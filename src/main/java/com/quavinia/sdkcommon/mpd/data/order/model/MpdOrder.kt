package com.quavinia.sdkcommon.mpd.data.order.model

import java.io.Serializable

data class MpdOrder(
    val status: MpdOrderStatus,
    val reason: String?,
    val paymentOperation: MpdOrderPaymentOperation?,
    val paymentStore: MpdOrderPaymentStore?
) : Serializable {

    /**
     * Only status OK is valid; any other status is not, whatever reason says.
     */
    val isValid: Boolean
        get() = status == MpdOrderStatus.OK
}
