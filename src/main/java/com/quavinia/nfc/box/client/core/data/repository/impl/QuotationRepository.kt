package com.quavinia.nfc.box.client.core.data.repository.impl

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request.QuotationRequestDto

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuotationRepository @Inject constructor(
    val boxApiRepository: IBoxApiRepository
) : IQuotationRepository {
    // 410 (Gone) maps to its own error code, everything else to a generic server error
    private fun processQuotationServerError(response: IBoxApiRepository.ApiResponse<*>): ErrorDto {
        return when (response.code) {
            410 -> buildError("12-022")
            else ->
                buildError(
                    "90-006",
                    response.errorError?.detailMessage ?: "Error not mapped"
                )
        }
    }

    /**
     * Returns normally only when the response is successful, and the body is ignored. Every
     * failure is thrown as TicketingException, so callers must catch it rather than check a
     * result.
     */
    override fun initAndCheckVersion(
        pAid: String,
        pCsn: String,
        pLibMobileVersion: String,
        pCorrelationId: String,
        pQuotationRequestDto: QuotationRequestDto,
    ) {
        try {
            val response = boxApiRepository.initAndCheckVersion(
                pAid,
                pCsn,
                pLibMobileVersion,
                pCorrelationId,
                pQuotationRequestDto
            )

            if (!response.isSuccessful) throw TicketingException(
                processQuotationServerError(response)
            )

        } catch (e: IOException) {
            // Transport failures become "12-014" with the exception message as detail. The detail
            // is an empty string when that message is null.
            throw TicketingException(
                buildError("12-014").addDetailMessage(
                    e.message ?: ""
                )
            )
        }
    }
}
