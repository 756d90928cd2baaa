package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerComplaintFiledPayload (

    @Json(name = "type")
    val type: CustomerComplaintType

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: CustomerComplaintType = this.type
    ): CustomerComplaintFiledPayload = CustomerComplaintFiledPayload(type)

    companion object {
        // type cannot be null, so the test default uses the first CustomerComplaintType constant
        // instead.
        fun defaultTestsConstructor(
            type: CustomerComplaintType = CustomerComplaintType.defaultTestsConstructor()
        ): CustomerComplaintFiledPayload = CustomerComplaintFiledPayload(type)
    }
}
