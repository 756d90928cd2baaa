package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * cardId is the only field that cannot be null. Every other field, including the product list, may
 * be absent.
 */
@Parcelize
data class MaasOrderRequest (

    /* Id de l'achat initié précédemment, optionnel
     */
    @Json(name = "purchaseId")
    val purchaseId: String?,
    /* id technique de l'information recherchée, optionnel
     */
    @Json(name = "searchId")
    val searchId: String?,
    /* id utilisateur
     */
    @Json(name = "cardId")
    val cardId: String,
    /* URL de retour
     */
    @Json(name = "returnUrl")
    val returnUrl: String?,
    /* Si renseigné, permet de viser un réseau.
     */
    @Json(name = "networkId")
    val networkId: String?,
    /* Liste de produits à commander.
     */
    @Json(name = "products")
    val products: List<OrderProductRequestMaas>?

):Parcelable

{
    // Copy whose omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        purchaseId: String? = this.purchaseId,
        searchId: String? = this.searchId,
        cardId: String = this.cardId,
        returnUrl: String? = this.returnUrl,
        networkId: String? = this.networkId,
        products: List<OrderProductRequestMaas>? = this.products): MaasOrderRequest = MaasOrderRequest(
        purchaseId = purchaseId,
        searchId = searchId,
        cardId = cardId,
        returnUrl = returnUrl,
        networkId = networkId,
        products = products
    )

    companion object{
        // cardId has no null default because it is non-null, so it gets the literal "cardId". All
        // optional fields default to null.
        inline fun defaultTestsConstructor(
            purchaseId: String? = null,
            searchId: String? = null,
            cardId: String = "cardId",
            returnUrl: String? = null,
            networkId: String? = null,
            products: List<OrderProductRequestMaas>? = null): MaasOrderRequest = MaasOrderRequest(
            purchaseId =  purchaseId,
                searchId =  searchId,
                cardId =  cardId,
                returnUrl =  returnUrl,
                networkId =  networkId,
                products =  products
            )   }
    }
