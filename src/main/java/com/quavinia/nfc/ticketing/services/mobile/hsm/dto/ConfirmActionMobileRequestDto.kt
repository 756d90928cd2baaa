package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * Only fciWithSw is optional and mutable; the rest are required.
 */
data class ConfirmActionMobileRequestDto(
    var fciWithSw: String? = null,
    val closeSessionApdu: String,
    val secureSessionInitDate: Date,
    val lastExchangeDate: Date,
)
