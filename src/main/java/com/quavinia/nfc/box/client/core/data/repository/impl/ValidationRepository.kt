package com.quavinia.nfc.box.client.core.data.repository.impl

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.exceptions.ValidationException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.ticketing.services.exceptions.ServerUnavailableException
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmActionMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.SessionsApduMobileDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ValidationMobileRequestDto
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

import java.io.IOException

import javax.inject.Singleton

/**
 * Implements IValidationServerProxy by reporting every failure as an exception.
 * ValidationException means the server answered with an error, and ServerUnavailableException
 * means the call itself failed.
 */
@Singleton
class ValidationRepository(
    val boxApiRepository: IBoxApiRepository
) : IValidationServerProxy {

    // Always throws a ValidationException built from the server error
    private fun processValidationServerErrorAsNormalized(response: IBoxApiRepository.ApiResponse<*>) {
        // 410 takes priority over any errorCode the server sent, and is always mapped to "12-022".
        if (response.code == 410) {
            throw ValidationException(
                NormalizedExceptionCode.fromCode("12-022"),
                response.errorError?.detailMessage ?: "Error not mapped"
            )
        }
        // The server's own errorCode is passed to fromCode unchanged. If errorError or its
        // errorCode is null, the code falls through to the generic "90-006".
        response.errorError?.errorCode?.let {
            throw ValidationException(
                NormalizedExceptionCode.fromCode(it),
                response.errorError?.detailMessage ?: "Error not mapped"
            )
        }

        // Here the server's detailMessage is not used, and the message is always "Error not
        // mapped".
        throw ValidationException(NormalizedExceptionCode.fromCode("90-006"), "Error not mapped")
    }

    override fun confirm(
        confirmActionMobileRequestDto: ConfirmActionMobileRequestDto,
        userMetadata: UserMetadata
    ) {
        try {
            val response = boxApiRepository.confirmValidation(
                userMetadata.aid,
                userMetadata.csn,
                userMetadata.libVersion,
                userMetadata.correlationId,
                confirmActionMobileRequestDto
            )
            // The helper always throws, so this method returns normally only on a successful
            // response.
            if (!response.isSuccessful) {
                processValidationServerErrorAsNormalized(response)
            }
        } catch (e: IOException) {
            Logger.getInstance()?.e(e)
            buildError("12-014")
                .addDetailMessage("catch IOException, thrown by boxApiRepository.confirmValidation(...).execute()")
            // The ValidationException thrown for a server rejection is not an IOException, so it
            // passes through this catch. Callers can therefore tell a transport failure
            // (ServerUnavailableException) from a rejected request.
            throw ServerUnavailableException("catch IOException, thrown by boxApiRepository.confirmValidation(...).execute()")
        }
    }

    override fun digest(
        sessionsApduMobileDto: SessionsApduMobileDto,
        userMetadata: UserMetadata
    ): SessionsApduMobileDto {
        try {
            val response = boxApiRepository.digestValidation(
                userMetadata.aid,
                userMetadata.csn,
                userMetadata.libVersion,
                userMetadata.correlationId,
                sessionsApduMobileDto
            )
            if (!response.isSuccessful) {
                processValidationServerErrorAsNormalized(response)
            }
            // Reached only when the response is successful, because the helper above never
            // returns.
            return response.response!!
        } catch (e: IOException) {
            Logger.getInstance()?.e(e)
            buildError("12-014")
                .addDetailMessage("catch IOException, thrown by boxApiRepository.digestValidation(...).execute()")
            throw ServerUnavailableException("catch IOException, thrown by boxApiRepository.digestValidation(...).execute()")
        }
    }

    override fun validate(
        validationMobileRequest: ValidationMobileRequestDto,
        userMetadata: UserMetadata
    ): SessionsApduMobileDto {
        try {
            val response = boxApiRepository.validateContract(
                userMetadata.aid,
                userMetadata.csn,
                userMetadata.libVersion, userMetadata.correlationId,
                validationMobileRequest
            )
            if (!response.isSuccessful) {
                processValidationServerErrorAsNormalized(response)
            }
            return response.response!!
        } catch (e: IOException) {
            Logger.getInstance()?.d("catch Exception, thrown by boxApiRepository.validateContract(...).execute()")
            buildError("12-014")
                .addDetailMessage("catch Exception, thrown by boxApiRepository.validateContract(...).execute()")
            throw ServerUnavailableException("catch Exception, thrown by boxApiRepository.validateContract(...).execute()")
        }
    }
}
