/*
 * Declares the sale calls as suspend functions that return Retrofit's Response, so an HTTP error
 * status does not throw. Callers check isSuccessful and read the body themselves; network failures
 * still throw.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.ContractInvalidationResponse
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.ContractToInvalidate
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.Payment
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.PaymentConfirmationResponse
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.PaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SIS sale API. Each path comes from the SDK's string resources and is resolved against the SIS
 * base URL.
 */
interface SisApi {

    /**
     * A path given as a full URL replaces the base URL instead of being resolved against it.
     */
    @POST
    suspend fun askPayment(@Url path: String, @Body payment: Payment): Response<PaymentResponse>

    @GET
    suspend fun confirmPayment(@Url path: String): Response<PaymentConfirmationResponse>

    @POST
    suspend fun invalidateContract(
        @Url path: String,
        @Body contractToInvalidate: ContractToInvalidate
    ): Response<ContractInvalidationResponse>
}
