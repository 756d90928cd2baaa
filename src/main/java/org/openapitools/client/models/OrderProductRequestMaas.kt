package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 *
 * @param id ProductItem Id
 * @param quantity Product quantity
 */

@Parcelize
data class OrderProductRequestMaas (

    /* ProductItem Id */
    @Json(name = "id")
    val id: kotlin.String?,

    /* Product quantity */
    @Json(name = "quantity")
    val quantity: kotlin.Int?

) : Parcelable {
    /**
     * With no arguments this returns an equal copy. Java callers get overloads that drop trailing
     * parameters.
     */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String? = this.id,
        quantity: kotlin.Int? = this.quantity
    ): OrderProductRequestMaas = OrderProductRequestMaas(
        id,
        quantity
    )

    companion object {
        // Both id and quantity default to null.
        fun defaultTestsConstructor(
            id: kotlin.String? = null,
            quantity: kotlin.Int? = null
        ): OrderProductRequestMaas = OrderProductRequestMaas(
            id,
            quantity
        )
    }
}
