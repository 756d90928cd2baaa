package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.CancelledTicketDto
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.dto.IssuedTicketDto
import com.quavinia.nfc.box.client.core.dto.out.NfcCancelledIssuedTicket
import com.quavinia.nfc.box.client.core.dto.out.NfcIssuedTicket
import com.quavinia.nfc.box.client.core.dto.out.NfcMaterializationResult
import com.quavinia.nfc.box.client.core.rest.responses.TicketingMaterializedTicketsResponseDto

class MaterializationMapper {
    companion object {
        /**
         * The response's notIssuedTickets become the result's cancelledTickets. The AID and global
         * error are copied as they are.
         */
        fun mapMaterializationResult(pTicketingMaterializedTicketsResponseDto: TicketingMaterializedTicketsResponseDto): NfcMaterializationResult {
            val materializationResult = NfcMaterializationResult()
            materializationResult.nfcAidEnum = pTicketingMaterializedTicketsResponseDto.aidEnum
            materializationResult.globalErrorDto = pTicketingMaterializedTicketsResponseDto.errorDto
            val issuedTickets: List<IssuedTicketDto>? =
                pTicketingMaterializedTicketsResponseDto.issuedTickets
            val cancelledTickets: List<CancelledTicketDto>? =
                pTicketingMaterializedTicketsResponseDto.notIssuedTickets
            // A null list leaves the result field unset, while an empty list yields an empty
            // ArrayList. Callers can tell the two apart.
            if (issuedTickets != null) {
                materializationResult.issuedTickets = ArrayList<NfcIssuedTicket>().apply {
                    addAll(issuedTickets.map { NfcIssuedTicket(it.ticketSerialNumber, it.partnerTicketId) })
                }
            }
            if (cancelledTickets != null) {
                materializationResult.cancelledTickets = ArrayList<NfcCancelledIssuedTicket>().apply {
                    addAll(cancelledTickets.map {
                        // The error is wrapped in an ErrorDto only when present, so a ticket
                        // without an error keeps a null error.
                        NfcCancelledIssuedTicket(it.ticketSerialNumber,
                            it.partnerTicketId, it.error?.let { it1 -> ErrorDto(it1) })
                    })
                }
            }
            return materializationResult
        }
    }
}
