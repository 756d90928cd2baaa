package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 *
 * @param amount Product price amount
 * @param currency Product price currency
 * @param taxAmount Product price tax amount
 * @param taxPercentage Product price tax percentage
 */

@Parcelize
data class OrderProductPrice (

    /* Product price amount */
    @Json(name = "amount")
    val amount: kotlin.Int?,

    /* Product price currency */
    @Json(name = "currency")
    val currency: kotlin.String?,

    /* Product price tax amount */
    @Json(name = "taxAmount")
    val taxAmount: kotlin.Int?,

    /* Product price tax percentage */
    @Json(name = "taxPercentage")
    val taxPercentage: kotlin.Int?

) : Parcelable {
    /**
     * Each parameter defaults to the current value. Overriding one tax field leaves the other
     * unchanged, so taxAmount and taxPercentage can end up disagreeing.
     */
    @JvmOverloads
    fun copyGenerated(
        amount: kotlin.Int? = this.amount,
        currency: kotlin.String? = this.currency,
        taxAmount: kotlin.Int? = this.taxAmount,
        taxPercentage: kotlin.Int? = this.taxPercentage
    ): OrderProductPrice = OrderProductPrice(
        amount,
        currency,
        taxAmount,
        taxPercentage
    )

    companion object {
        // All four fields default to null. The amounts are stored as given, with no range or
        // consistency check.
        fun defaultTestsConstructor(
            amount: kotlin.Int? = null,
            currency: kotlin.String? = null,
            taxAmount: kotlin.Int? = null,
            taxPercentage: kotlin.Int? = null
        ): OrderProductPrice = OrderProductPrice(
            amount,
            currency,
            taxAmount,
            taxPercentage
        )
    }
}
