package com.quavinia.sdknfccommon.core.domain.error.exception

import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrder

/**
 * Carries either an order or a reason string, depending on the constructor; the other stays null.
 */
class OrderException : Throwable {

    var order: MpdOrder? = null
        private set

    var reason: String? = null
        private set

    constructor(reason: String?) {
        this.reason = reason
    }

    constructor(order: MpdOrder) {
        this.order = order
    }
}
