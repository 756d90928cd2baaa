package com.quavinia.nfc.box.client.nfclib.data.mapper

import com.quavinia.nfc.box.client.core.dto.out.NfcMaterializationResult
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableCancelledIssuedTicket
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableIssuedTicket
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableMaterializationResult

class NfcMaterializationMapper {

    companion object {
        /**
         * Builds the parcelable materialization result. A null ticket list stays null rather than
         * becoming empty, and each mapped list keeps the original order.
         */
        fun mapToNfcParcelableMaterializationResult(nfcMaterializationResult: NfcMaterializationResult): NfcParcelableMaterializationResult {
            return NfcParcelableMaterializationResult(
                    nfcMaterializationResult.nfcAidEnum,
                    if (nfcMaterializationResult.globalErrorDto != null) NfcParcelableErrorDto(nfcMaterializationResult.globalErrorDto!!)
                    else null,
                    nfcMaterializationResult.issuedTickets?.map {
                        // Only the serial number and partner id of each issued ticket are carried
                        // over.
                        NfcParcelableIssuedTicket(
                                it.ticketSerialNumber,
                                it.partnerTicketId
                        )
                    },
                    nfcMaterializationResult.cancelledTickets?.map {
                        // A cancelled ticket keeps its own error, separate from the global one. A
                        // null error stays null.
                        NfcParcelableCancelledIssuedTicket(
                                it.ticketSerialNumber,
                                it.partnerTicketId,
                                if (it.error != null) NfcParcelableErrorDto(it.error!!) else null
                        )
                    },
            )
        }
    }
}
