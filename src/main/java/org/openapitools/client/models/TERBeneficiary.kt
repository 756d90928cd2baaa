package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class TERBeneficiary (

    @Json(name = "type")
    val type: kotlin.String,

    @Json(name = "number")
    val number: kotlin.Int

):Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String = this.type,
        number: kotlin.Int = this.number
    ): TERBeneficiary = TERBeneficiary(type, number)

    companion object {
        // Unlike the nullable models, both fields are required, so test defaults are the
        // placeholder "type" and 0.
        fun defaultTestsConstructor(
            type: kotlin.String = "type",
            number: kotlin.Int = 0
        ): TERBeneficiary = TERBeneficiary(type, number)
    }
}
