package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * orderId is the only field and is non-null, so an instance always carries one.
 */
@Parcelize data class OrderPayload (

    @Json(name = "orderId")
    val orderId: kotlin.String

) : Parcelable {

    /**
     * Called with no argument, it returns an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(
        orderId: kotlin.String = this.orderId
    ): OrderPayload = OrderPayload(orderId)

    /**
     * The default id is the literal "orderId".
     */
    companion object {
        // Builds an instance with default values for tests
        fun defaultTestsConstructor(
            orderId: kotlin.String = "orderId"
        ): OrderPayload = OrderPayload(orderId)
    }
}
