package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a payload missing any key still parses. Readers must handle null for
 * each field, including the charges list.
 */
@Parcelize
data class MaasOrderPrice (

    @Json(name = "fullPrice")
    val fullPrice: kotlin.Int?,

    @Json(name = "base")
    val base: MaasOrderPriceTax?,

    @Json(name = "commission")
    val commission: MaasOrderPriceTax?,

    @Json(name = "charges")
    val charges: kotlin.collections.List<MaasOrderPriceTaxDetail>?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        fullPrice: kotlin.Int? = this.fullPrice,
        base: MaasOrderPriceTax? = this.base,
        commission: MaasOrderPriceTax? = this.commission,
        charges: kotlin.collections.List<MaasOrderPriceTaxDetail>? = this.charges
    ): MaasOrderPrice = MaasOrderPrice(fullPrice, base, commission, charges)

    companion object {
        // Builds an instance with every field defaulting to null.
        fun defaultTestsConstructor(
            fullPrice: kotlin.Int? = null,
            base: MaasOrderPriceTax? = null,
            commission: MaasOrderPriceTax? = null,
            charges: kotlin.collections.List<MaasOrderPriceTaxDetail>? = null
        ): MaasOrderPrice = MaasOrderPrice(fullPrice, base, commission, charges)
    }
}
