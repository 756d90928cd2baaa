package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileResponseDto
import java.util.Date

/**
 * The three dates are also passed to the superclass constructor; every field defaults to null when
 * absent.
 */
data class SessionResponseDto(
    val apdus: List<String>? = null,
    val ticketsInfos: List<TicketInfoResponseDto>? = null,
    val secureSessionInitDate: Date? = null,
    val lastExchangeDate: Date? = null,
    val serverDate: Date? = null
): SecureSessionMobileResponseDto(secureSessionInitDate, lastExchangeDate, serverDate)
