package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import java.util.Date

/**
 * Like the cancellation responses, but also holds fciWithSw, which stays null until assigned.
 */
data class SessionsApduMobileDto(
    val apdus: MutableList<String> = ArrayList(),
    var secureSessionInitDate: Date? = null,
    var lastExchangeDate: Date? = null,
    var fciWithSw: String? = null
)
