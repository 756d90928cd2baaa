/*
 * Turns a materialization result broadcast into a callback. When the result extra is present,
 * onReceive maps its issued and cancelled tickets with the two private converters, treating absent
 * lists as empty. It then calls exactly one of the listener's callbacks: onError if there is a
 * global error or any cancelled ticket, and onSuccess otherwise. The listener is fixed at
 * construction, so each receiver instance reports to a single caller.
 */
package com.quavinia.sdknfccommon.core.domain.materialize

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quavinia.nfc.box.client.core.dto.out.NfcCancelledIssuedTicket
import com.quavinia.nfc.box.client.core.dto.out.NfcIssuedTicket
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableMaterializationResult
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.sdknfccommon.core.domain.materialize.model.CancelledTicket
import com.quavinia.sdknfccommon.core.domain.materialize.model.IssuedTicket
import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto

class NfcMaterializeTicketsReceiver(private val listener: Listener) : BroadcastReceiver() {

    data class Listener(
        val onSuccess: (MaterializedTicketsDto) -> Unit,
        val onError: (TicketingException) -> Unit
    )

    /**
     * The error code and message stay null when the cancelled ticket carries no error.
     */
    private fun toCancelledTicket(ticket: NfcCancelledIssuedTicket): CancelledTicket {
        return CancelledTicket(
            ticketSerialNumber = ticket.ticketSerialNumber,
            partnerTicketId = ticket.partnerTicketId,
            errorCode = ticket.error?.errorCode,
            errorMessage = ticket.error?.errorMessage,
        )
    }

    private fun toIssuedTicket(ticket: NfcIssuedTicket): IssuedTicket {
        return IssuedTicket(
            ticketSerialNumber = ticket.ticketSerialNumber,
            partnerTicketId = ticket.partnerTicketId,
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        (intent.getParcelableExtra(IntentConstants.EXTRA_MATERIALISATION) as NfcParcelableMaterializationResult?)?.run {
            val globalError = globalErrorDto
            // The DTO is built before the outcome is chosen, although only the success path hands
            // it on.
            val dto = MaterializedTicketsDto(
                issuedTicketsDto = issuedTickets?.map { toIssuedTicket(it) } ?: emptyList(),
                cancelledTicketsDto = cancelledTickets?.map { toCancelledTicket(it) } ?: emptyList()
            )


            // Order matters: a global error hides the cancelled tickets. For example, with no
            // global error, one issued ticket and one cancelled ticket, the second branch fires
            // and the issued ticket is not reported. The error is built from the fixed code passed
            // to buildError.
            when {
                globalError != null -> listener.onError(
                    TicketingException(
                        globalError
                    )
                )
                // Any cancelled ticket makes the whole materialization fail
                dto.cancelledTicketsDto.isNotEmpty() -> listener.onError(
                    TicketingException(
                        BoxMobileErrorCodes.buildError(
                            "04-015"
                        )
                    )
                )
                else -> listener.onSuccess(dto)
            }
        }
    }
}
