package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * Equality and hashCode include the mutable apdus list, so they change as entries are added.
 */
data class ProcessCancellationMobileResponseDto(
    val apdus: MutableList<String> = ArrayList(),
    var secureSessionInitDate: Date? = null,
    var lastExchangeDate: Date? = null
)
