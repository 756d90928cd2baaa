package com.quavinia.nfc.box.client.core.dto.out

/**
 * A ticket written onto the card.
 */
open class NfcIssuedTicket(
    var ticketSerialNumber: String? = null,
    var partnerTicketId: String? = null
)
