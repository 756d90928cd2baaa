package com.quavinia.nfc.box.client.core.dto

/**
 * Every field defaults to null, so a no-argument constructor exists, and the class is open for
 * subclasses.
 */
open class CancelledTicketDto(var ticketSerialNumber: String? = null,
                              var partnerTicketId: String? = null,
                              var error: ErrorDto? = null)
