package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The products list is never null. A network with no products arrives as an empty list.
 */
@Parcelize
data class NetworkProductsResponse(

    @Json(name = "products")
    val products: List<Product>

) : Parcelable {
    /**
     * This will generate a constructor for tests where you can leave out all the arguments you don't need to override
     *
     */
    companion object {
    
        /**
         * The default builds a response with zero products.
         */
        fun defaultTestsConstructor(
            products: List<Product> = emptyList()
        ): NetworkProductsResponse = NetworkProductsResponse(products)
    
    }

        /** Copies this instance, replacing only the given fields. */
        @JvmOverloads
        fun copyGenerated(
            products: List<Product> = this.products
        ): NetworkProductsResponse = NetworkProductsResponse(products)
}
