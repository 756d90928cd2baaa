package com.quavinia.sdknfccommon.core.domain.materialize.model

import java.io.Serializable

/**
 * Both identifiers are nullable, so an issued ticket may carry neither of them.
 */
data class IssuedTicket(
    val ticketSerialNumber: String?,
    val partnerTicketId: String?
) : Serializable
