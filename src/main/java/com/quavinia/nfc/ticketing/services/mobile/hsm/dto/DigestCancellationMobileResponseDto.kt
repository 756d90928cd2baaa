package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * apdus starts as an empty mutable list so callers can append at once; both dates stay null until
 * assigned.
 */
data class DigestCancellationMobileResponseDto(
    val apdus: MutableList<String> = ArrayList(),
    var secureSessionInitDate: Date? = null,
    var lastExchangeDate: Date? = null
)
