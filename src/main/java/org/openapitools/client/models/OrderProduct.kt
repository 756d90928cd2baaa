package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 *
 * @param description Product description
 * @param label Product label
 * @param quantity Product quantity
 */

@Parcelize
data class OrderProduct (

    /* Product description */
    @Json(name = "description")
    val description: kotlin.String?,

    /* Product label */
    @Json(name = "label")
    val label: kotlin.String?,

    /* Product quantity */
    @Json(name = "quantity")
    val quantity: kotlin.Int?,

    @Json(name = "price")
    val price: OrderProductPrice?

) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        description: kotlin.String? = this.description,
        label: kotlin.String? = this.label,
        quantity: kotlin.Int? = this.quantity,
        price: OrderProductPrice? = this.price
    ): OrderProduct = OrderProduct(
        description,
        label,
        quantity,
        price
    )

    companion object {
        // Each field defaults to null, which all the nullable types accept. Nothing is checked, so
        // tests can build partial products.
        fun defaultTestsConstructor(
            description: kotlin.String? = null,
            label: kotlin.String? = null,
            quantity: kotlin.Int? = null,
            price: OrderProductPrice? = null
        ): OrderProduct = OrderProduct(
            description,
            label,
            quantity,
            price
        )
    }
}
