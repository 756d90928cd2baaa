package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelling also writes the nested Price, which is why Price is itself Parcelable.
 */
@Parcelize
data class Product (

    @Json(name="description")
    val description: String,

    @Json(name="id")
    val id: String,

    @Json(name="label")
    val label: String,

    @Json(name="price")
    val price: Price
) : Parcelable {

    /* Copy with Java-friendly overloads; omitted arguments keep this instance's values */
    @JvmOverloads
    fun copyGenerated(
        description: String = this.description,
        id: String = this.id,
        label: String = this.label,
        price: Price = this.price
    ): Product = Product(description, id, label, price)

    companion object {
        // price has no default, so each call must pass one, e.g. Price.defaultTestsConstructor().
        // The strings default to their own field names.
        fun defaultTestsConstructor(
            description: String = "description",
            id: String = "id",
            label: String = "label",
            price: Price
        ): Product = Product(description, id, label, price)
    }
}
