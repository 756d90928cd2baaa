package com.quavinia.sdkcommon.mpd.data.api

import com.quavinia.sdkcommon.mpd.data.account.model.MpdAccountRemote
import com.quavinia.sdkcommon.mpd.data.offer.model.MpdSearchOffersRemote
import com.quavinia.sdkcommon.mpd.data.offer.model.MpdSearchOffersRequest
import com.quavinia.sdkcommon.mpd.data.order.model.MpdCreateOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdCreateOrderRequest
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRequest
import com.quavinia.sdkcommon.mpd.data.order.model.MpdPayOrderRequest
import com.quavinia.sdkcommon.mpd.data.paymentmean.model.MpdPaymentMeansRemote
import com.quavinia.sdkcommon.mpd.domain.WebPaymentInfo

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Defines the HTTP requests for the Mpd API
 */
interface MpdApiService {

    /**
     * Paths are relative to the Retrofit base URL. A leading "/" would make them resolve from the
     * host root instead.
     */
    @POST("comptesclients")
    fun createAccount(): Single<MpdAccountRemote>

    @POST("propositions/catalogues/{region}")
    fun offers(@Path("region") region: String, @Body mpdSearchOffersRequest: MpdSearchOffersRequest): Maybe<MpdSearchOffersRemote>

    /**
     * Takes no parameters. The session token and account reference that scope the call come from
     * the headers added by MpdHeadersInterceptor.
     */
    @GET("paiement/moyenspaiement")
    fun getPaymentMeans(): Maybe<MpdPaymentMeansRemote>

    /**
     * As a Completable, only the HTTP status decides success, and any body is ignored.
     */
    @DELETE("paiement/moyenspaiement/{idMoyenPaiement}")
    fun deletePaymentMeans(@Path("idMoyenPaiement") paymentMeansId: String): Completable

    @POST("commandes")
    fun createNewOrder(@Body orders: MpdCreateOrderRequest): Single<MpdCreateOrderRemote>

    @POST("paiement/commandes/{orderId}")
    fun payOrder(@Path("orderId") orderId: String, @Body mpdPayOrderRequest: MpdPayOrderRequest): Single<WebPaymentInfo>

    @POST("finalisation/commandes/{orderId}/nfc")
    fun finalizeOrder(@Path("orderId") orderId: String, @Body mpdFinalizeOrderRequest: MpdFinalizeOrderRequest): Single<MpdFinalizeOrderRemote>
}
