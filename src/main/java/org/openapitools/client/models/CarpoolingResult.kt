package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * redirectLink is the only non-nullable field; offerCount, prices and partner may each be null.
 */
@Parcelize
data class CarpoolingResult (

    @Json(name = "offerCount") val offerCount: kotlin.Int?,

    @Json(name = "prices") val prices: MaasOrderPrices?,

    @Json(name = "partner") val partner: CarpoolingPartner?,

    @Json(name = "redirectLink") val redirectLink: CarpoolingResultRedirectLink
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        offerCount: kotlin.Int? = this.offerCount,
        prices: MaasOrderPrices? = this.prices,
        partner: CarpoolingPartner? = this.partner,
        redirectLink: CarpoolingResultRedirectLink = this.redirectLink
    ) = CarpoolingResult(
        offerCount = offerCount,
        prices = prices,
        partner = partner,
        redirectLink = redirectLink
    )

    companion object {
        // Nullable fields default to null and redirectLink to its own test default, so tests pass
        // only what they check.
        fun defaultTestsConstructor(
            offerCount: kotlin.Int? = null,
            prices: MaasOrderPrices? = null,
            partner: CarpoolingPartner? = null,
            redirectLink: CarpoolingResultRedirectLink = CarpoolingResultRedirectLink.defaultTestsConstructor()
        ) = CarpoolingResult(
            offerCount = offerCount,
            prices = prices,
            partner = partner,
            redirectLink = redirectLink
        )
    }

}
