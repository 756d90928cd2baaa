package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel from the constructor properties, so type and payload may be written
 * as null.
 */
@Parcelize
data class UpdateOrderMessagePayload(

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UserOrder?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: UserOrder? = this.payload
    ): UpdateOrderMessagePayload = UpdateOrderMessagePayload(type, payload)

    companion object {
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: UserOrder? = null
        ): UpdateOrderMessagePayload = UpdateOrderMessagePayload(type, payload)
    }
}
