package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * A null orders value and an empty list are different states here; callers must check both.
 */
@Parcelize data class MaasOrderListResponse (

    @Json(name = "orders")
    val orders: kotlin.collections.MutableList<MaasOrderResponse>?
): Parcelable {

    /**
     * Omitted arguments keep current values; the same MutableList reference is passed, so the copy
     * and original share one list.
     */
    @JvmOverloads
    fun copyGenerated(
      orders: kotlin.collections.MutableList<MaasOrderResponse>? = this.orders
    ) = MaasOrderListResponse(
      orders = orders
    )

    companion object {
        fun defaultTestsConstructor(
          orders: kotlin.collections.MutableList<MaasOrderResponse>? = null
        ) = MaasOrderListResponse(
          orders = orders
        )
    }
}
