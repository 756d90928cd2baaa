package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.dto.ErrorDto

/**
 * A ticket that could not be written onto the card, with the reason.
 */
open class NfcCancelledIssuedTicket(
    var ticketSerialNumber: String? = null,
    var partnerTicketId: String? = null,
    var error: ErrorDto? = null
)
