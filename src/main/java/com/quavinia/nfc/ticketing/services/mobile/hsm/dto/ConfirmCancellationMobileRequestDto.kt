package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * Only fciWithSw is required; apdus defaults empty, dates to null.
 */
data class ConfirmCancellationMobileRequestDto(
        val apdus: List<String> = ArrayList(),
        var secureSessionInitDate: Date? = null,
        var lastExchangeDate: Date? = null,
        val fciWithSw: String
)
