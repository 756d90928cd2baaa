package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CatalogOrderDetail (

    @Json(name = "network")
    val network: Network?,

    @Json(name = "orderProducts")
    val orderProducts: List<OrderProduct>?
) : Parcelable {
    companion object {
        /**
         * Both fields default to null, so the test instance has no network and no products list at
         * all.
         */
        fun defaultTestsConstructor(
            network: Network? = null,
            orderProducts: List<OrderProduct>? = null
        ): CatalogOrderDetail {
            return CatalogOrderDetail(network, orderProducts)
        }
    }

    /**
     * Unspecified arguments keep the current values. Lists are reused, not duplicated.
     */
    @JvmOverloads
    fun copyGenerated(
        network: Network? = this.network,
        orderProducts: List<OrderProduct>? = this.orderProducts
    ): CatalogOrderDetail {
        return CatalogOrderDetail(network, orderProducts)
    }
}
