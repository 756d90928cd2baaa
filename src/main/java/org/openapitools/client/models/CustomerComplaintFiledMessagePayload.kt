package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerComplaintFiledMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: CustomerComplaintFiledPayload?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: CustomerComplaintFiledPayload? = this.payload
    ): CustomerComplaintFiledMessagePayload = CustomerComplaintFiledMessagePayload(type, payload)

    companion object {
        // Both fields default to null, so the test instance has neither a type nor a payload.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: CustomerComplaintFiledPayload? = null
        ): CustomerComplaintFiledMessagePayload = CustomerComplaintFiledMessagePayload(type, payload)
    }
}
