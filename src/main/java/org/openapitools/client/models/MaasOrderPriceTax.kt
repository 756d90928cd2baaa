package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaasOrderPriceTax (

    @Json(name = "preTaxPrice")
    val preTaxPrice: kotlin.Int?,

    @Json(name = "taxRate")
    val taxRate: kotlin.Int?

) : Parcelable {

    /**
     * Arguments left out keep the current values, and Java callers may omit trailing ones.
     */
    @JvmOverloads
    fun copyGenerated(
        preTaxPrice: kotlin.Int? = this.preTaxPrice,
        taxRate: kotlin.Int? = this.taxRate
    ): MaasOrderPriceTax = MaasOrderPriceTax(preTaxPrice, taxRate)

    companion object {
        // Builds an instance with every field defaulting to null.
        fun defaultTestsConstructor(
            preTaxPrice: kotlin.Int? = null,
            taxRate: kotlin.Int? = null
        ): MaasOrderPriceTax = MaasOrderPriceTax(preTaxPrice, taxRate)
    }
}
