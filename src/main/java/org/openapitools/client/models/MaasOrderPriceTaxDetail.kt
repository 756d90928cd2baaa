package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Type and price are independently nullable. A detail may carry a price with no type, or the
 * reverse.
 */
@Parcelize
data class MaasOrderPriceTaxDetail (

    @Json(name = "type")
    val type: MaasOrderPriceTaxDetailType?,

    @Json(name = "price")
    val price: MaasOrderPriceTax?

) : Parcelable {

    /**
     * Price is passed by reference, so the copy shares the same MaasOrderPriceTax instance.
     */
    @JvmOverloads
    fun copyGenerated(
        type: MaasOrderPriceTaxDetailType? = this.type,
        price: MaasOrderPriceTax? = this.price
    ): MaasOrderPriceTaxDetail = MaasOrderPriceTaxDetail(type, price)

    companion object {
        // Builds an instance with every field defaulting to null.
        fun defaultTestsConstructor(
            type: MaasOrderPriceTaxDetailType? = null,
            price: MaasOrderPriceTax? = null
        ): MaasOrderPriceTaxDetail = MaasOrderPriceTaxDetail(type, price)
    }
}
