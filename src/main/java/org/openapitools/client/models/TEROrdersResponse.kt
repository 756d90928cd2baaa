package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class TEROrdersResponse (

    @Json(name = "terOrders")
    public val terOrders: kotlin.collections.List<UserTEROrder>?

) : Parcelable {

    /** Copy with Java-friendly overloads; omitted arguments keep the current values. */
    @JvmOverloads
    public fun copyGenerated(
        terOrders: kotlin.collections.List<UserTEROrder>? = this.terOrders
    ): TEROrdersResponse = TEROrdersResponse(terOrders)

    public companion object {
        // Defaults to a null list rather than an empty one, matching the absent case the nullable
        // field allows.
        public fun defaultTestsConstructor(
            terOrders: kotlin.collections.List<UserTEROrder>? = null
        ): TEROrdersResponse = TEROrdersResponse(terOrders)
    }
}
