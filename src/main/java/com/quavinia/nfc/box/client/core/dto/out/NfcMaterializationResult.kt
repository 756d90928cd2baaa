package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * Result of writing bought tickets onto the card: the tickets written, those refused, or the error that
 * stopped it all.
 */
open class NfcMaterializationResult(
    var nfcAidEnum: NfcAidEnum? = null,
    var globalErrorDto: ErrorDto? = null,
    var issuedTickets: List<NfcIssuedTicket>? = mutableListOf(),
    var cancelledTickets: List<NfcCancelledIssuedTicket>? = mutableListOf()
)
