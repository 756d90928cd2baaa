package com.quavinia.sdknfccommon.core.domain.materialize.model

import java.io.Serializable

/**
 * Every field is nullable, so a cancellation may lack its identifiers or error details.
 */
data class CancelledTicket(
    val ticketSerialNumber: String?,
    val partnerTicketId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : Serializable
