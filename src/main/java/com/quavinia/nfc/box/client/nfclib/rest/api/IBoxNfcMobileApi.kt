/*
 * Declares the Retrofit calls the library makes to the Box server, each returning a Call that
 * sends nothing until it is executed or enqueued. Reference data comes from three GET calls with
 * no card headers. Validation, materialization and cancellation each have three POSTs on one path
 * stem: a first request, a digest and a confirm, all carrying the AID, CSN, library version and
 * correlation id headers. Every confirm returns Void, so only the HTTP status tells the outcome.
 */
package com.quavinia.nfc.box.client.nfclib.rest.api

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Box server's mobile API (under box/rest/mobile/v1/). Card operations name the container (AID), the card
 * (CSN), the library version and the correlation id of the operation in headers.
 */
interface IBoxNfcMobileApi {

    /**
     * Only the library version header is sent here; Retrofit writes the Long into the query string
     * as its decimal text.
     */
    @GET("database")
    fun fetchDatabaseData(@Query("lastSyncDate") lastSyncDate: Long,
                          @Header(LIB_VERSION) libMobileVersion: String): Call<DatabaseData>

    /**
     * With no argument there is no header and no query; the Retrofit instance's converter turns
     * the body into the list.
     */
    @GET("contracts")
    fun fetchContracts(): Call<List<Contract>>

    /**
     * Built like fetchContracts, but for places.
     */
    @GET("places")
    fun fetchPlaces(): Call<List<Place>>

    /**
     * First card call of a quotation; Void means any body is discarded, so success is read from
     * the HTTP status alone.
     */
    @POST("quotation/init")
    fun initAndCheckVersion(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                            @Header(CORRELATION_ID) correlationId: String, @Body request: QuotationRequestDto): Call<Void>

    /**
     * Its SessionsApduMobileDto reply is the very type digestValidation takes as its body.
     */
    @POST("validation")
    fun validateTickets(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                        @Header(CORRELATION_ID) correlationId: String, @Body request: ValidationMobileRequestDto): Call<SessionsApduMobileDto>

    /**
     * Takes and returns the same type, so one reply can be sent back as the next request.
     */
    @POST("validation/digest")
    fun digestValidation(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                         @Header(CORRELATION_ID) correlationId: String, @Body request: SessionsApduMobileDto): Call<SessionsApduMobileDto>

    /**
     * Ends the validation exchange and, like every confirm, yields no body.
     */
    @POST("validation/confirm")
    fun confirmValidation(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                          @Header(CORRELATION_ID) correlationId: String, @Body request: ConfirmActionMobileRequestDto): Call<Void>

    /**
     * Opens materialization; despite the question-like name it is a POST with a request body.
     */
    @POST("materialization")
    fun hasTicketToMaterialize(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                               @Header(CORRELATION_ID) correlationId: String,
                               @Body request: MaterializationMobileRequestDto): Call<MaterializationMobileResponseDto>

    /**
     * Takes a digest request type of its own, not the response of hasTicketToMaterialize.
     */
    @POST("materialization/digest")
    fun digestMaterialization(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                              @Header(CORRELATION_ID) correlationId: String,
                              @Body request: DigestMaterializationMobileRequestDto): Call<DigestMaterializationMobileResponseDto>

    @POST("materialization/confirm")
    fun confirmMaterialization(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                               @Header(CORRELATION_ID) correlationId: String,
                               @Body request: ConfirmMaterializationMobileRequestDto): Call<Void>

    /**
     * Opens cancellation; its response type differs from the digest request type, so the reply
     * cannot be passed straight to digestCancellation.
     */
    @POST("cancellation")
    fun cancelContract(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                       @Header(CORRELATION_ID) correlationId: String,
                       @Body request: ProcessCancellationMobileRequestDto): Call<ProcessCancellationMobileResponseDto>

    @POST("cancellation/digest")
    fun digestCancellation(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                           @Header(CORRELATION_ID) correlationId: String,
                           @Body request: DigestCancellationMobileRequestDto): Call<DigestCancellationMobileResponseDto>

    @POST("cancellation/confirm")
    fun confirmCancellation(@Header(AID) aid: String, @Header(CSN) csn: String, @Header(LIB_VERSION) libMobileVersion: String,
                            @Header(CORRELATION_ID) correlationId: String,
                            @Body request: ConfirmCancellationMobileRequestDto): Call<Void>

    /**
     * The header names are const so they can appear in the annotations above; changing one changes
     * the header the server receives on every call that uses it.
     */
    companion object {
        const val AID = "X-AID"
        const val CSN = "X-CSN"
        const val LIB_VERSION = "X-LIB-MOBILE-VERSION"
        const val CORRELATION_ID = "X-CORRELATION-ID"
    }
}
