package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * Same fields and defaults as ConfirmCancellationMobileRequestDto.
 */
data class DigestCancellationMobileRequestDto(
        val apdus: List<String> = ArrayList(),
        var secureSessionInitDate: Date? = null,
        var lastExchangeDate: Date? = null,
        val fciWithSw: String
)
