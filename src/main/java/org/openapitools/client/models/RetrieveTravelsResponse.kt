package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * All three fields are nullable, so a response that omits "orders", "terOrders" or
 * "tacEligibility" still parses; callers must handle null apart from an empty list.
 */
@Parcelize
data class RetrieveTravelsResponse (

    @Json(name = "orders")
    val orders: List<UserOrder>?,

    @Json(name = "terOrders")
    val terOrders: List<UserTEROrder>?,

    @Json(name = "tacEligibility")
    val tacEligibility: org.openapitools.client.models.TacEligibilityType?

): Parcelable {

    @JvmOverloads
    fun copyGenerated(
        orders: List<UserOrder>? = this.orders,
        terOrders: List<UserTEROrder>? = this.terOrders,
        tacEligibility: org.openapitools.client.models.TacEligibilityType? = this.tacEligibility
    ): RetrieveTravelsResponse = RetrieveTravelsResponse(orders, terOrders, tacEligibility)

    companion object {
        fun defaultTestsConstructor(
            orders: List<UserOrder>? = null,
            terOrders: List<UserTEROrder>? = null,
            tacEligibility: org.openapitools.client.models.TacEligibilityType? = null
        ): RetrieveTravelsResponse = RetrieveTravelsResponse(orders, terOrders, tacEligibility)
    }
}
