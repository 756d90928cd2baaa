package com.quavinia.nfc.box.client.core.data.repository.impl

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.ConfirmMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.DigestMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.DigestMaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.MaterializationMobileResponseDto
import com.quavinia.nfc.transverse.enums.AidEnum

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Results are reported through callbacks, not return values or exceptions. For each call, at most
 * one callback is invoked.
 */
@Singleton
class MaterializationRepository @Inject constructor(
    val boxApiRepository: IBoxApiRepository
) : IMaterializationRepository {


    // 410 (Gone) maps to its own error code, everything else to a generic server error
    private fun processMaterializationServerError(response: IBoxApiRepository.ApiResponse<*>): ErrorDto {
        return when (response.code) {
            410 -> buildError("12-022")
            else ->
                buildError(
                    "90-006",
                    response.errorError?.detailMessage ?: "Error not mapped"
                )
        }
    }


    override fun confirmMaterialization(
        confirmRequest: ConfirmMaterializationMobileRequestDto,
        aid: AidEnum,
        csn: String,
        libVersion: String,
        correlationId: String,
        succesCallback: () -> Unit,
        failureCallBack: (ErrorDto) -> Unit
    ) {
        // Only IOException is turned into a callback, as "12-014". Any other exception escapes to
        // the caller, and then neither callback runs.
        try {
            val response =
                boxApiRepository.confirmMaterialization(
                    aid.stringValue,
                    csn,
                    libVersion,
                    correlationId,
                    confirmRequest
                )
            // Any successful code counts as confirmed. The response body is not read.
            if (response.isSuccessful) {
                succesCallback()
            } else {
                failureCallBack(processMaterializationServerError(response))
            }

        } catch (e: IOException) {
            Logger.getInstance()?.e(e)
            val error = buildError("12-014")
            error.addDetailMessage("catch IOException, thrown by api.confirmMaterialization(...).execute()")
            failureCallBack(error)
        }
    }


    override fun digestMaterialization(
        digestRequest: DigestMaterializationMobileRequestDto,
        aid: AidEnum,
        csn: String,
        libVersion: String,
        correlationId: String,
        succesCallback: (DigestMaterializationMobileResponseDto) -> Unit,
        failureCallBack: (ErrorDto) -> Unit
    ) {
        try {
            val response =
                boxApiRepository.digestMaterialization(
                    aid.stringValue,
                    csn,
                    libVersion
                    , correlationId,
                    digestRequest,
                )


            val responseBody = response.response
            // A successful response without a body is treated as a failure. Its code is not 410,
            // so it maps to "90-006".
            if (response.isSuccessful && responseBody != null) {
                succesCallback(responseBody)
            } else {
                failureCallBack(processMaterializationServerError(response))
            }
        } catch (e: IOException) {
            Logger.getInstance()?.e(e)
            val error = buildError("12-014")
            error.addDetailMessage("catch IOException, thrown by api.digestMaterialization(...).execute()")
            failureCallBack(error)
        }
    }

    override fun hasTicketOrRightToMaterialize(
        materializationRequestDto: MaterializationMobileRequestDto,
        aid: AidEnum,
        csn: String,
        libVersion: String,
        correlationId: String,
        succesCallback: (MaterializationMobileResponseDto) -> Unit,
        failureCallBack: (ErrorDto) -> Unit
    ) {
        try {
            val response = boxApiRepository.hasTicketToMaterialize(
                aid.stringValue,
                csn,
                libVersion,
                correlationId,
                materializationRequestDto
            )

            if (response.isSuccessful) {
                // A 204 counts as successful but carries no body, so it is checked before the body
                // and reported through failureCallBack as "04-009" (no tickets to materialize),
                // never through succesCallback.
                if (response.code == 204) {
                    val logMessage =
                        MaterializationRepository::class.java.simpleName + ".hasTicketOrRightToMaterialize" + " -> Response code 204: successful materialize request but no tickets to materialize"
                    Logger.getInstance()?.d(logMessage)
                    val error = buildError("04-009")
                    error.addDetailMessage(logMessage)
                    // The return stops this path from falling through to the server-error mapping
                    // below. Every path calls exactly one callback.
                    return failureCallBack(error)
                } else {
                    val responseBody = response.response
                    if (responseBody != null) {
                        return succesCallback(responseBody)
                    }
                }
            }
            // Reached when the call failed, or when it succeeded with a code other than 204 and a
            // null body. In the second case the code is not 410, so the error is "90-006".
            return failureCallBack(processMaterializationServerError(response))
        } catch (e: IOException) {
            Logger.getInstance()?.d("catch Exception, thrown by pNfcMobileApi.hasTicketToMaterialize(...).execute()")
            val error = buildError("12-014")
            error.addDetailMessage("catch Exception, thrown by pNfcMobileApi.hasTicketToMaterialize(...).execute()")
            return failureCallBack(error)
        }
    }
}
