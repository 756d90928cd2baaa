package com.quavinia.nfc.box.client.nfclib.data.repository

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.rest.api.dto.HttpErrorMessageDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.ConfirmMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.DigestMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.DigestMaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.MaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request.QuotationRequestDto
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.DatabaseData
import com.quavinia.nfc.procedures.setting.Place
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmActionMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.SessionsApduMobileDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ValidationMobileRequestDto
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * This class is an implementation of @IBoxApiRepository and is responsible to forward network requests via API's.
 */
class BoxApiRepository(val boxNfcMobileApi: IBoxNfcMobileApi, val retrofit: Retrofit) : IBoxApiRepository {


    /**
     * Every call here runs synchronously on the calling thread, so it must not run on the main
     * thread. A transport failure throws IOException. An HTTP error status comes back inside the
     * ApiResponse instead.
     */
    @Throws(IOException::class)
    override fun fetchDatabaseData(lastSyncDate: Long, libMobileVersion: String): IBoxApiRepository.ApiResponse<DatabaseData> {
        val response = boxNfcMobileApi
                .fetchDatabaseData(lastSyncDate, libMobileVersion)
                .execute()

        // For a failed status the body is null. The error object is filled only for HTTP 500, so
        // other failures carry isSuccessful false and a null error.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun fetchContracts(): IBoxApiRepository.ApiResponse<List<Contract>> {
        val response = boxNfcMobileApi
                .fetchContracts()
                .execute()

        // Uses the fixed-code error mapping, like the database, materialization, place and
        // version-check calls.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun validateContract(
            pAid: String,
            pCsn: String,
            pLibMobileVersion: String,
            pCorrelationId: String,
            validationRequest: ValidationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<SessionsApduMobileDto> {
        val response = boxNfcMobileApi
                .validateTickets(
                        pAid,
                        pCsn,
                        pLibMobileVersion,
                        pCorrelationId,
                        validationRequest
                )
                .execute()

        // Validation steps keep the server's own error code instead of the fixed one.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildValidationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun digestValidation(
            aid: String,
            csn: String,
            libMobileVersion: String,
            correlationId: String,
            digestSession: SessionsApduMobileDto
    ): IBoxApiRepository.ApiResponse<SessionsApduMobileDto> {
        val response = boxNfcMobileApi
                .digestValidation(
                        aid,
                        csn,
                        libMobileVersion,
                        correlationId,
                        digestSession
                )
                .execute()

        // Same error mapping as validateContract, so all three validation steps report server
        // codes alike.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildValidationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun confirmValidation(
            aid: String,
            csn: String,
            libMobileVersion: String,
            correlationId: String,
            confirmMaterializationMobileRequestDto: ConfirmActionMobileRequestDto
    ): IBoxApiRepository.ApiResponse<Void> {
        val response = boxNfcMobileApi
                .confirmValidation(
                        aid,
                        csn,
                        libMobileVersion,
                        correlationId,
                        confirmMaterializationMobileRequestDto
                )
                .execute()

        // The Void body is always null here, so only isSuccessful and the status code tell the
        // outcome.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildValidationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun hasTicketToMaterialize(
            pAid: String, pCsn: String, pLibMobileVersion: String,
            pCorrelationId: String, pMaterializationMobileRequestDto: MaterializationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<MaterializationMobileResponseDto> {
        val response = boxNfcMobileApi
                .hasTicketToMaterialize(
                        pAid,
                        pCsn,
                        pLibMobileVersion,
                        pCorrelationId,
                        pMaterializationMobileRequestDto
                )
                .execute()

        // Materialization errors use the fixed code, so the server's code is dropped and only its
        // message survives as detail.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun digestMaterialization(
            pAid: String, pCsn: String, pLibMobileVersion: String,
            pCorrelationId: String, pDigestMaterializationMobileRequestDto: DigestMaterializationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<DigestMaterializationMobileResponseDto> {
        val response = boxNfcMobileApi
                .digestMaterialization(
                        pAid,
                        pCsn,
                        pLibMobileVersion,
                        pCorrelationId,
                        pDigestMaterializationMobileRequestDto
                )
                .execute()

        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun confirmMaterialization(
            pAid: String, pCsn: String, pLibMobileVersion: String,
            pCorrelationId: String, pConfirmMaterializationMobileRequestDto: ConfirmMaterializationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<Void> {
        val response = boxNfcMobileApi
                .confirmMaterialization(
                        pAid,
                        pCsn,
                        pLibMobileVersion,
                        pCorrelationId,
                        pConfirmMaterializationMobileRequestDto
                )
                .execute()

        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun fetchPlaces(): IBoxApiRepository.ApiResponse<List<Place>> {
        val response = boxNfcMobileApi.fetchPlaces().execute()

        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    @Throws(IOException::class)
    override fun cancelContract(
            aid: String, csn: String, libMobileVersion: String,
            correlationId: String, processCancellationMobileRequest: ProcessCancellationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<ProcessCancellationMobileResponseDto> {
        val response = boxNfcMobileApi
                .cancelContract(
                        aid,
                        csn,
                        libMobileVersion,
                        correlationId,
                        processCancellationMobileRequest
                )
                .execute()

        // Cancellation steps, like validation, forward the server's error code.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildCancellationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun digestCancellation(
            aid: String, csn: String, libMobileVersion: String,
            correlationId: String, digestCancellationMobileRequestDto: DigestCancellationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<DigestCancellationMobileResponseDto> {
        val response = boxNfcMobileApi
                .digestCancellation(
                        aid,
                        csn,
                        libMobileVersion,
                        correlationId,
                        digestCancellationMobileRequestDto
                )
                .execute()

        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildCancellationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun confirmCancellation(
            aid: String, csn: String, libMobileVersion: String,
            correlationId: String, confirmCancellationMobileRequestDto: ConfirmCancellationMobileRequestDto
    ): IBoxApiRepository.ApiResponse<Void> {
        val response = boxNfcMobileApi
                .confirmCancellation(
                        aid,
                        csn,
                        libMobileVersion,
                        correlationId,
                        confirmCancellationMobileRequestDto
                )
                .execute()

        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildCancellationErrorDto(response))
    }

    @Throws(IOException::class)
    override fun initAndCheckVersion(
            pAid: String, pCsn: String, pLibMobileVersion: String,
            pCorrelationId: String, pQuotationRequestDto: QuotationRequestDto
    ): IBoxApiRepository.ApiResponse<Void> {
        val response = boxNfcMobileApi
                .initAndCheckVersion(
                        pAid,
                        pCsn,
                        pLibMobileVersion,
                        pCorrelationId,
                        pQuotationRequestDto
                )
                .execute()

        // A rejected version check shows up like any other failure: isSuccessful is false, with an
        // error object only for HTTP 500.
        return IBoxApiRepository.ApiResponse(response.isSuccessful, response.code(), response.body(), buildFixedErrorDto(response))
    }

    /**
     * Reads the server's error payload. The default SERVER_ERROR with "Server error" is returned
     * for any status other than 500, and whenever the body cannot be read.
     */
    private fun parseErrorMessage(response: Response<*>, retrofit: Retrofit): HttpErrorMessageDto {
        var apiError = HttpErrorMessageDto(NormalizedExceptionCode.SERVER_ERROR, "Server error")
        // Callers already test for 500. This check means a direct call with another status returns
        // the default without touching the body.
        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            // The converter comes from the factories registered on this Retrofit instance. The
            // empty annotation array means no annotation steers which converter is picked.
            val converter: Converter<ResponseBody, HttpErrorMessageDto> = retrofit
                    .responseBodyConverter(
                            HttpErrorMessageDto::class.java,
                            arrayOfNulls<Annotation>(0)
                    )
            try {
                // Conversion consumes the error body, so it can be parsed only once per response.
                apiError = converter.convert(response.errorBody()!!) ?: apiError
            } catch (e: IOException) {
                // A read failure is only logged. The default error is kept, so the caller still
                // gets an ErrorDto.
                Timber.e(e, "IOException")
            }
        }
        return apiError
    }

    /**
     * Always reports code "90-006" and drops the server's code, keeping only its message as
     * detail. Any status other than 500 gives null.
     */
    private fun buildFixedErrorDto(response: Response<*>): ErrorDto? {
        return if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            val apiCode = parseErrorMessage(response, retrofit)
            // For example, a 500 whose payload message is "timeout" yields code 90-006 with detail
            // "timeout".
            BoxMobileErrorCodes.buildError("90-006").addDetailMessage(apiCode.message)
        } else {
            null
        }
    }

    /**
     * For HTTP 500 this forwards both the server's code and its message. A null result does not
     * mean success, so callers must still check isSuccessful.
     */
    private fun buildValidationErrorDto(response: Response<*>): ErrorDto? {
        return if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            val apiCode = parseErrorMessage(response, retrofit)
            BoxMobileErrorCodes.buildError(apiCode.code).addDetailMessage(apiCode.message)
        } else {
            null
        }
    }

    /**
     * Same mapping as buildValidationErrorDto: the server's code and message on HTTP 500, and null
     * for every other status.
     */
    private fun buildCancellationErrorDto(response: Response<*>): ErrorDto? {
        return if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            val apiCode = parseErrorMessage(response, retrofit)
            BoxMobileErrorCodes.buildError(apiCode.code).addDetailMessage(apiCode.message)
        } else {
            null
        }
    }
}
