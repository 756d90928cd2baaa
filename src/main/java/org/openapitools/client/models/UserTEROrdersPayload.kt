package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * orders is nullable: null and an empty list are distinct values and are not equal.
 */
@Parcelize
data class UserTEROrdersPayload (

    @Json(name = "orders")
    val orders: kotlin.collections.List<UserTEROrder>?

) : Parcelable
{

    // Copy with an optional override; overloads are emitted for Java callers.
    @JvmOverloads
    fun copyGenerated(
        orders: kotlin.collections.List<UserTEROrder>? = this.orders
    ): UserTEROrdersPayload = UserTEROrdersPayload(orders)

    companion object {
        // Test factory where orders defaults to null, not an empty list.
        fun defaultTestsConstructor(
            orders: kotlin.collections.List<UserTEROrder>? = null
        ): UserTEROrdersPayload = UserTEROrdersPayload(orders)
    }
}
