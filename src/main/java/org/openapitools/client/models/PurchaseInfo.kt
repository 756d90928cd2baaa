package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Parcelize builds the Parcelable code from the constructor properties, and the Json names bind
 * each property to its wire key, so renaming a property keeps the key. Only id and partner are
 * non-null; every other field may be absent.
 */
@Parcelize
data class PurchaseInfo (

    @Json(name = "id")

    val id: kotlin.String,

    @Json(name = "searchId")

    val searchId: kotlin.String?,

    @Json(name = "partner")

    val partner: kotlin.String,

    @Json(name = "price")

    val price: kotlin.Int?,

    @Json(name = "validity")

    val validity: ZonedDateTime?,

    @Json(name = "termsConditionsUrl")

    val termsConditionsUrl: kotlin.String?,

    @Json(name = "prices")

    val prices: MaasOrderPrices?
) : Parcelable {

    /* Copy whose omitted arguments keep the values of this instance */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id,
        searchId: kotlin.String? = this.searchId,
        partner: kotlin.String = this.partner,
        price: kotlin.Int? = this.price,
        validity: ZonedDateTime? = this.validity,
        termsConditionsUrl: kotlin.String? = this.termsConditionsUrl,
        prices: MaasOrderPrices? = this.prices
    ): PurchaseInfo = PurchaseInfo(id, searchId, partner, price, validity, termsConditionsUrl, prices)

    /**
     * The test factory fills the two required fields with placeholder text and leaves every
     * optional field null.
     */
    companion object {

        /* Instance with placeholder values for tests */
        fun defaultTestsConstructor(
            id: kotlin.String = "id",
            searchId: kotlin.String? = null,
            partner: kotlin.String = "partner",
            price: kotlin.Int? = null,
            validity: ZonedDateTime? = null,
            termsConditionsUrl: kotlin.String? = null,
            prices: MaasOrderPrices? = null
        ): PurchaseInfo = PurchaseInfo(id, searchId, partner, price, validity, termsConditionsUrl, prices)
    }

}
