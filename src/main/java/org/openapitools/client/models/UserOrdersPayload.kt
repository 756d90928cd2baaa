package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both lists are nullable, so null and an empty list are separate states that callers must handle
 * apart.
 */
@Parcelize
data class UserOrdersPayload (

    @Json(name = "orders")
    val orders: kotlin.collections.List<UserOrder>?,

    @Json(name = "pnrsNotFound")
    val pnrsNotFound: kotlin.collections.List<kotlin.String>?
    
) : Parcelable {

    /**
     * The lists are passed on as they are, so the copy shares them with the original.
     */
    @JvmOverloads
    fun copyGenerated(
        orders: kotlin.collections.List<UserOrder>? = this.orders,
        pnrsNotFound: kotlin.collections.List<kotlin.String>? = this.pnrsNotFound
    ) =
        UserOrdersPayload(
            orders,
            pnrsNotFound
        )

    companion object {
        
        fun defaultTestsConstructor(
            orders: kotlin.collections.List<UserOrder>? = null,
            pnrsNotFound: kotlin.collections.List<kotlin.String>? = null
        ) =
            UserOrdersPayload(
                orders,
                pnrsNotFound

            )
        
    }
    
}
