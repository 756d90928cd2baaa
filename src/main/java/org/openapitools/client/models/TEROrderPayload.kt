package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * @param orderId Id de la demande
 */

@Parcelize
data class TEROrderPayload (

    @Json(name = "orderId")
    val orderId: kotlin.String

) : Parcelable {

    // Copy of this payload in which only the given field is replaced
    @JvmOverloads
    fun copyGenerated(
        orderId: kotlin.String = this.orderId
    ): TEROrderPayload = TEROrderPayload(
        orderId = orderId
    )

    companion object {

        // Test factory. The only field is non-null, so it defaults to the literal placeholder
        // "orderId".
        fun defaultTestsConstructor(
            orderId: kotlin.String = "orderId"
        ) = TEROrderPayload(
            orderId = orderId
        )
    }
}
