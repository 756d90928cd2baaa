package com.quavinia.nfc.box.client.core.data.repository

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request.QuotationRequestDto

interface IQuotationRepository {

    /**
     * This method returns Unit, so a failure is reported only by throwing TicketingException.
     */
    @Throws(TicketingException::class)
    fun initAndCheckVersion(pAid: String, pCsn: String, pLibMobileVersion: String, pCorrelationId: String,
                            pQuotationRequestDto: QuotationRequestDto
    )

}
