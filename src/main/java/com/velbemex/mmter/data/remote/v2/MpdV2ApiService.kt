package com.velbemex.mmter.data.remote.v2

import com.quavinia.sdkcommon.mpd.data.order.model.MpdCreateOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem
import com.velbemex.mmter.data.remote.model.ConfirmRefundResponse
import com.velbemex.mmter.data.remote.model.CustomerAccountEntity
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.OrderItems
import com.velbemex.mmter.data.remote.model.PaymentMeansResponse
import com.velbemex.mmter.data.remote.model.ProductOfferRequest
import com.velbemex.mmter.data.remote.model.ProductOfferResponse
import com.velbemex.mmter.data.remote.model.RefundEmailRequest
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.RemoteTitleProof
import com.velbemex.mmter.data.remote.model.SearchItineraryRequest
import com.velbemex.mmter.data.remote.model.SearchItineraryResponse
import com.velbemex.mmter.data.remote.model.TicketingContext
import com.velbemex.mmter.data.remote.model.v2.InitPaymentByCardResponse
import com.velbemex.mmter.data.v2.commercialcard.remote.SearchCommercialCardsV2Response
import com.velbemex.mmter.data.v2.offers.remote.SearchOffersRequest
import com.velbemex.mmter.data.v2.order.remote.OrderResponse
import com.velbemex.mmter.data.v2.owner.OwnerRemoteRequest
import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.domain.v2.offers.models.OfferResponseEntity
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit endpoints. Relative paths resolve against the base URL of the Retrofit instance, and
 * non-2xx responses arrive as errors in the returned stream.
 */
interface MpdV2ApiService {


    @POST("offres/produit")
    fun offersCatalog(@Body productOffersRequest: ProductOfferRequest): Maybe<ProductOfferResponse>

    @POST("offres/trajets-offres")
    fun itineraries(@Body searchItineraryRequest: SearchItineraryRequest): Maybe<SearchItineraryResponse>

    @GET("offres/produits/{productId}/destinations/zones")
    fun destinationZones(@Path("productId") productId: String, @Query("origine") zoneId: String, @Query("region") region: String): Maybe<List<CatalogProductsEntity.ZoneEntity>>

    @GET("offres/produits/{productId}/destinations/localites")
    fun destinationStations(@Path("productId") productId: String, @Query("origine") originUic: String, @Query("region") region: String): Maybe<List<LocalityEntity>>

    /**
     * Unless a string converter is registered, outwardDate is sent via toString(), which for a
     * Joda DateTime is ISO-8601 with offset.
     */
    @GET("offres/produits/{productId}/retour/dates")
    fun inwardDates(@Path("productId") productId: String, @Query("aller") outwardDate: DateTime, @Query("region") region: String): Maybe<List<DateTime>>

    /**
     * With encoded = true the id goes into the path unescaped, so callers must pass it already
     * percent-encoded. A raw '/' or '%' would change the path.
     */
    @GET("offres/produits/{productId}/informations-initiales")
    fun productInfos(@Path("productId", encoded = true) encodedProductId: String, @Query("region") region: String): Maybe<CatalogProductsEntity>

    @GET("paiement/moyenspaiement")
    fun paymentMeans(): Single<PaymentMeansResponse>

    @GET("offres/cartes-commerciales")
    fun commercialCards(): Single<SearchCommercialCardsV2Response>

    /**
     * Asks the server to close the connection after this response, so the socket is not reused
     * from the pool.
     */
    @GET("commandes/{orderId}")
    @Headers("Connection:close")
    fun getOrder(@Path("orderId") orderId: String): Maybe<OrderResponse>

    @POST("commandes")
    fun addOfferToCurrentOrder(@Body orderItems: OrderItems): Maybe<MpdCreateOrderRemote>

    @DELETE("paiement/moyenspaiement/{idMoyenPaiement}")
    fun deletePaymentMeans(@Path("idMoyenPaiement") idMoyenPaiement: String): Completable

    @DELETE("commandes/{id}/items/{itemsId}")
    fun deleteOffer(@Path("id") orderId: String, @Path("itemsId") itemsId: String): Completable

    @POST("commandes/{id}/devis-ter/titulaires")
    fun addOwner(@Path("id") orderId: String, @Body owner: List<OwnerRemoteRequest>): Single<OwnerRemoteRequest>

    @POST("comptesclients")
    fun createAccount(): Single<CustomerAccountEntity>

    /**
     * The v1 account reference travels in a header. The request has no body.
     */
    @POST("comptesclients/import-from-v1")
    @Headers("Connection:close")
    fun importAccountClient(@Header("x-reference-compteclient-v1") accountId: String): Completable


    /**
     * Both references go as query parameters on a bodiless POST.
     */
    @POST("commandes/import-from-v1/by-reference")
    fun importCommandFromV1(@Query("numeroReference") refNum: String,
                            @Query("nomReference") refName: String): Completable

    /**
     * The trailing slash is part of the path sent.
     */
    @POST("commandes/{orderId}/items/")
    fun addOfferWithOrderId(@Path("orderId") orderId: String,
                            @Body orderItem: List<MpdOrderItem>): Single<AddOrderItemResponse>

    @POST("commandes/{orderId}/paiements/carte/initialisation")
    fun initPaymentByCard(@Path("orderId") orderId : String, @Body initPaymentByCardRequest: InitPaymentByCardRequest): Single<InitPaymentByCardResponse>

    @GET("paiements/{id}")
    fun getPayment(@Path("id") paymentId: String): Single<PaymentEntity>

    /**
     * Nullable ids compile, but Retrofit rejects a null path value with an
     * IllegalArgumentException before any request is sent.
     */
    @POST("commandes/{orderId}/paiements/{paymentId}/annulation")
    fun cancelPaymentOnOrder(@Path("orderId") orderId: String?, @Path("paymentId") paymentId: String?): Single<OrderEntity>

    /**
     * This overload, with no body, targets the digitalise endpoint. The one taking a
     * TicketingContext targets nfc.
     */
    @POST("commandes/{orderId}/materialisation/digitalise")
    fun materializeOrder(@Path("orderId") orderId: String?): Single<MaterializedOrderEntity>

    @POST("commandes/{orderId}/materialisation/nfc")
    fun materializeOrder(@Path("orderId") orderId: String, @Body ticketingContext: TicketingContext): Single<MaterializedOrderEntity>

    @POST("commandes/{orderId}/email")
    fun validateMail(@Path("orderId") orderId: String?, @Body email: ValidateEmailRequest): Single<AddOrderItemResponse>

    @POST("offres")
    fun offers(@Body searchOffersRequest: SearchOffersRequest): Maybe<OfferResponseEntity>

    @POST("offres/meilleur-tarif")
    fun bestFares(@Body bestFaresRequestV2: BestFaresRequestV2): Maybe<BestFaresResponseV2>

    @GET("voyages")
    fun refreshDetails(@Query("reference") reference: String, @Query("nom") nom: String): Single<List<MaterializedTravelEntity>>

    @GET
    fun downloadFile(@Url fileUrl: String): Single<ResponseBody>

    /**
     * The ids segment is also inserted unescaped, so ids the caller joins reach the server as
     * given. Arguments bind by position: the third is sent as reference, the fourth as nom. A null
     * query value drops that parameter; a null path value makes Retrofit throw.
     */
    @GET("voyages/{idVoyage}/titres/{idsTitres}/justificatifs")
    fun titleProof(@Path("idVoyage") voyageId: String?, @Path("idsTitres", encoded = true) titleIds: String?, @Query("reference") nomReference: String?, @Query("nom") numeroReference: String?): Single<List<RemoteTitleProof>>

    /**
     * Same unescaped ids segment as titleProof.
     */
    @GET("voyages/{idVoyage}/titres/{idsTitres}/devis-remboursement")
    fun refundQuotation(@Path("idVoyage") idVoyage: String, @Path("idsTitres", encoded = true) idsTitres: String, @Query("reference") reference: String, @Query("nom") nom: String): Single<RefundQuotationResponse>

    @POST("voyages/{idVoyage}/titres/{idsTitres}/remboursement")
    fun confirmRefund(@Path("idVoyage") idVoyage: String, @Path("idsTitres", encoded = true) idsTitres: String,
                      @Query("reference") reference: String, @Query("nom") nom: String, @Body email: RefundEmailRequest): Single<ConfirmRefundResponse>
}
