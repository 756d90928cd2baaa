package com.quavinia.sdknfccommon.core.domain.order.model

/**
 * Being sealed, its subclasses sit in this package, so a when over them can be exhaustive without
 * else.
 */
sealed class NfcFinalizeOrderResult
