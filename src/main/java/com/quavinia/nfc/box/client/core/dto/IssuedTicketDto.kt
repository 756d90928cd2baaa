package com.quavinia.nfc.box.client.core.dto

/**
 * recordNumber and type default to 0 when not set, not null.
 */
class IssuedTicketDto(
        var ticketSerialNumber: String? = null,
        var partnerTicketId: String? = null,
        var recordNumber: Int = 0,
        var type: Int = 0
)
