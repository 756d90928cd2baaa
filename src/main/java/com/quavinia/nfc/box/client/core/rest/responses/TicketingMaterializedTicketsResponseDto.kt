package com.quavinia.nfc.box.client.core.rest.responses

import com.quavinia.nfc.box.client.core.dto.CancelledTicketDto
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.dto.IssuedTicketDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * The default lists are created fresh for each instance, so adding to issuedTickets never touches
 * another response. recordTreated stays null until set.
 */
class TicketingMaterializedTicketsResponseDto (
        var aidEnum: NfcAidEnum? = null,
        var errorDto: ErrorDto? = null,
        var issuedTickets: MutableList<IssuedTicketDto>? = emptyList<IssuedTicketDto>().toMutableList(),
        var notIssuedTickets: List<CancelledTicketDto>? = emptyList<CancelledTicketDto>().toMutableList(),
        var hasTicketToMaterialize: Boolean = false,
        var recordTreated: List<Int>? = null
)
