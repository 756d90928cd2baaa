package com.quavinia.nfc.box.client.core.data.repository

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.ConfirmMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.DigestMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.DigestMaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.MaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request.QuotationRequestDto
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
import java.io.IOException

/**
 * Each call returns an ApiResponse, so a server-side failure comes back as data. Only failures
 * declared as IOException are thrown.
 */
interface IBoxApiRepository {
    /**
     * response and errorError are both nullable. Callers must check isSuccessful and test for null
     * before using either one.
     */
    data class ApiResponse<T>(val isSuccessful: Boolean, val code: Int, val response: T?, val errorError: ErrorDto?)

    @Throws(IOException::class)
    fun fetchContracts(): ApiResponse<List<Contract>>
    @Throws(IOException::class)
    fun fetchPlaces(): ApiResponse<List<Place>>
    /**
     * ApiResponse<Void> can never carry a body, because java.lang.Void has no instances. Only
     * isSuccessful, code and errorError describe the outcome.
     */
    @Throws(IOException::class)
    fun initAndCheckVersion(pAid: String, pCsn: String, pLibMobileVersion: String, pCorrelationId: String, pQuotationRequestDto: QuotationRequestDto): ApiResponse<Void>
    @Throws(IOException::class)
    fun fetchDatabaseData(lastSyncDate: Long, libMobileVersion: String): ApiResponse<DatabaseData>

    @Throws(IOException::class)
    fun hasTicketToMaterialize(
        pAid: String,
        pCsn: String,
        pLibMobileVersion: String,
        pCorrelationId: String,
        pMaterializationMobileRequestDto: MaterializationMobileRequestDto
    ): ApiResponse<MaterializationMobileResponseDto>

    @Throws(IOException::class)
    fun digestMaterialization(
        pAid: String,
        pCsn: String,
        pLibMobileVersion: String,
        pCorrelationId: String,
        pDigestMaterializationMobileRequestDto: DigestMaterializationMobileRequestDto
    ): ApiResponse<DigestMaterializationMobileResponseDto>

    @Throws(IOException::class)
    fun confirmMaterialization(
        pAid: String,
        pCsn: String,
        pLibMobileVersion: String,
        pCorrelationId: String,
        pConfirmMaterializationMobileRequestDto: ConfirmMaterializationMobileRequestDto
    ): ApiResponse<Void>

    /**
     * This call takes and returns the same SessionsApduMobileDto type, which validateContract also
     * returns.
     */
    @Throws(IOException::class)
    fun digestValidation(
        aid: String,
        csn: String,
        libMobileVersion: String,
        correlationId: String,
        digestSession: SessionsApduMobileDto
    ): ApiResponse<SessionsApduMobileDto>

    @Throws(IOException::class)
    fun confirmValidation(
        aid: String,
        csn: String,
        libMobileVersion: String,
        correlationId: String,
        confirmActionMobileRequestDto: ConfirmActionMobileRequestDto
    ): ApiResponse<Void>

    @Throws(IOException::class)
    fun digestCancellation(
        aid: String,
        csn: String,
        libMobileVersion: String,
        correlationId: String,
        digestCancellationMobileRequestDto: DigestCancellationMobileRequestDto
    ): ApiResponse<DigestCancellationMobileResponseDto>

    @Throws(IOException::class)
    fun confirmCancellation(
        aid: String,
        csn: String,
        libMobileVersion: String,
        correlationId: String,
        confirmCancellationMobileRequestDto: ConfirmCancellationMobileRequestDto
    ): ApiResponse<Void>

    @Throws(IOException::class)
    fun cancelContract(
        aid: String,
        csn: String,
        libMobileVersion: String,
        correlationId: String,
        processCancellationMobileRequest: ProcessCancellationMobileRequestDto
    ): ApiResponse<ProcessCancellationMobileResponseDto>

    /**
     * Unlike the other calls, this one lists all five parameters on a single line. It returns the
     * same type that digestValidation takes.
     */
    @Throws(IOException::class)
    fun validateContract(pAid: String, pCsn: String, pLibMobileVersion: String,pCorrelationId : String,validationRequest: ValidationMobileRequestDto): ApiResponse<SessionsApduMobileDto>

}
