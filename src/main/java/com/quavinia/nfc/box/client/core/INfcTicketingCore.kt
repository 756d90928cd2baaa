package com.quavinia.nfc.box.client.core

import com.quavinia.nfc.box.client.core.dto.CancellationResponseDto
import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

import io.reactivex.Single

/**
 * The interface Nfc ticketing core.
 * It is the core of the library, and it what must be used for real work.
 */
interface INfcTicketingCore {

    /**
     * Checks whether the card holds a ticket or a right to materialize.
     *
     * @param nfcAidEnum    aid used to read card
     * @param correlationId client-created uuid associated to user action
     */
    fun hasTicketOrRightToMaterialize(
        nfcAidEnum: NfcAidEnum,
        correlationId: String
    )

    /**
     * Read Nfc card and returns hexadecimal format content for a quotation request call.
     *
     * throws [TicketingException]
     *
     *
     * @param nfcAidEnum aid used to read card
     * @param correlationId client - created uuid associated to user action
     * @return hexadecimal format content for a quotation request call.
     */
    fun getCardContentForQuotation(
        nfcAidEnum: NfcAidEnum,
        correlationId: String
    ): Single<NfcQuotation>

    /**
     * Send Nfc card content in hexadecimal format to nfcTicketingService to validate subscription contract
     *
     * @throws [TicketingException]
     *
     * @param nfcAidEnum     nfc reader id
     * @param correlationId  client-created uuid associated to user action
     * @param recordNumber   subscription contract number needed from card content for quotation call
     */
    fun validateContract(
        nfcAidEnum: NfcAidEnum,
        correlationId: String,
        recordNumber: Int
    )

    /**
     * Read Nfc card contract and ticket list
     * Warning: This method should be called after at least a card content for quotation call.
     *
     *
     * @throws [TicketingException]
     *
     * @param nfcAidEnum aid used to read card
     * @return [NfcTicketingSupport] object with contract and ticket data
     */
    fun getCardContent(
        nfcAidEnum: NfcAidEnum
    ): Single<NfcTicketingSupport>

    /**
     * Send Nfc card content in hexadecimal format to nfcTicketingService to cancel a ticket
     *
     * @throws [TicketingException]
     *
     *
     * @param nfcAidEnum      nfc reader id
     * @param recordNumber    subscription contract number needed from card content for quotation call
     * @param partnerTicketId ticket partner Ticket id which is to be canceled
     * @param correlationId   client-created uuid associated to user action
     *
     * @return cancellation response
     */
    fun requestTicketRefund(
        nfcAidEnum: NfcAidEnum,
        recordNumber: Int,
        partnerTicketId: String,
        correlationId: String
    ): Single<CancellationResponseDto>

    /**
     * Read Nfc card; local component gets content, but it does not read other info nor do it call backend
     *
     * @throws [TicketingException]
     *
     *
     * @param nfcAidEnum aid used to read card
     * @return [NfcCardInfo]
     */
    fun getCardInfo(nfcAidEnum: NfcAidEnum): Single<NfcCardInfo>

    /**
     * Destroy all resources used by the Nfc sdk. Call for instance when user quit the app.
     */
    fun dispose()

    /**
     * Get library version
     *
     * @return library version
     */
    fun getLibVersion(): String
}
