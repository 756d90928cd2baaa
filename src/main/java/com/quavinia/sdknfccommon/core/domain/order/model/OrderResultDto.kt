package com.quavinia.sdknfccommon.core.domain.order.model

import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrder

/**
 * The finalize outcome that carries the order, which, unlike materialized tickets, is never null.
 */
data class OrderResultDto(
    val order: MpdOrder
) : NfcFinalizeOrderResult()
