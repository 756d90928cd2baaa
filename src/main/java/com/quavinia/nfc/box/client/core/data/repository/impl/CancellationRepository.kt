package com.quavinia.nfc.box.client.core.data.repository.impl

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.exceptions.CancellationException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileResponseDto
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

import java.io.IOException

import javax.inject.Singleton

@Singleton
class CancellationRepository(private val boxApiRepository: IBoxApiRepository) :
    ICancellationServerProxy {


    /**
     * Always throws and never returns normally. HTTP 410 is checked first, then the errorCode from
     * the error body, then a fixed fallback code. The detail message falls back to "Error not
     * mapped" when the body has none.
     */
    private fun processCancellationServerErrorAsNormalized(response: IBoxApiRepository.ApiResponse<*>) {
        // 410 maps to its own code even when the error body carries a different errorCode.
        if (response.code == 410) {
            val code: NormalizedExceptionCode = NormalizedExceptionCode.fromCode("12-022")
            val errorDetailMessage = response.errorError?.detailMessage ?: "Error not mapped"
            throw CancellationException(code, errorDetailMessage)
        }
        val cancellationErrorCode =
            response.errorError?.errorCode
        if (cancellationErrorCode != null) {
            val code: NormalizedExceptionCode = NormalizedExceptionCode.fromCode(cancellationErrorCode)
            val errorDetailMessage = response.errorError?.detailMessage ?: "Error not mapped"
            throw CancellationException(code, errorDetailMessage)
        }
        // Reached when the status is not 410 and the error body has no errorCode, or there is no
        // error body.
        throw CancellationException(NormalizedExceptionCode.fromCode("90-006"), "Error not mapped")
    }

    override fun confirm(
        confirmCancellationMobileRequestDto: ConfirmCancellationMobileRequestDto,
        userMetadata: UserMetadata
    ) {
        try {
            // Confirm returns no body, so only isSuccessful matters here.
            val response: IBoxApiRepository.ApiResponse<Void> =
                boxApiRepository.confirmCancellation(
                    userMetadata.aid, userMetadata.csn,
                    userMetadata.libVersion, userMetadata.correlationId,confirmCancellationMobileRequestDto
                )
            // The error mapper always throws, so a failed response never gets past this check.
            if (!response.isSuccessful) {
                processCancellationServerErrorAsNormalized(response)
            }
        } catch (e: IOException) {
            // Only IOException is wrapped into a TicketingException here. Other exceptions,
            // including those from the error mapping above, propagate unchanged.
            val message =
                "Network Exception thrown by boxApiRepository.confirmCancellation().execute : ${e.message}"
            Logger.getInstance()?.e(e)
            throw TicketingException(buildError("12-014").apply {
                addDetailMessage(message)
            })
        }
    }

    override fun digest(
        digestCancellationMobileRequestDto: DigestCancellationMobileRequestDto,
        userMetadata: UserMetadata
    ): DigestCancellationMobileResponseDto {


        try {
            val response: IBoxApiRepository.ApiResponse<DigestCancellationMobileResponseDto> =
                boxApiRepository.digestCancellation(
                    userMetadata.aid, userMetadata.csn,
                    userMetadata.libVersion, userMetadata.correlationId, digestCancellationMobileRequestDto
                )
            if (!response.isSuccessful) {
                processCancellationServerErrorAsNormalized(response)
            }

           // Reached only on success. `!!` throws NullPointerException if a successful response
           // has no body.
           return response.response!!

        } catch (e: IOException) {
            val message =
                "Network Exception thrown by boxApiRepository.digestCancellation().execute : ${e.message}"
            Logger.getInstance()?.e(e)
            throw TicketingException(buildError("12-014").apply {
                addDetailMessage(message)
            })
        }
    }

    override fun processCancellation(
        cancellationMobileRequest: ProcessCancellationMobileRequestDto, userMetadata: UserMetadata
    ): ProcessCancellationMobileResponseDto {
        try {
            val response: IBoxApiRepository.ApiResponse<ProcessCancellationMobileResponseDto> =
                boxApiRepository.cancelContract(
                    userMetadata.aid, userMetadata.csn,
                    userMetadata.libVersion, userMetadata.correlationId, cancellationMobileRequest
                )
            if (!response.isSuccessful) {
                processCancellationServerErrorAsNormalized(response)
            }
            // Same contract as digest: reached only on success, and the body must be present.
            return response.response!!

        } catch (e: IOException) {
            val message =
                "Network Exception thrown by boxApiRepository.cancelContract().execute : ${e.message}"
            Logger.getInstance()?.d(message)
            throw TicketingException(buildError("12-014").apply {
                addDetailMessage(message)
            })
        }
    }

}
