package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The Json names fix the wire keys, so renaming a property does not change the JSON it reads or
 * writes.
 */
@Parcelize
data class BookingTrainResponse(
        @Json(name = "email")
        val email: kotlin.String?,

        @Json(name = "orderId")
        val orderId: kotlin.String?,

        @Json(name = "name")
        val name: kotlin.String?
) : Parcelable {

    // Copy where every omitted argument keeps the current value
    @JvmOverloads
    fun copyGenerated(
            email: kotlin.String? = this.email,
            orderId: kotlin.String? = this.orderId,
            name: kotlin.String? = this.name
    ): BookingTrainResponse = BookingTrainResponse(email, orderId, name)

    companion object {
        // All three fields are nullable and default to null here.
        fun defaultTestsConstructor(
                email: kotlin.String? = null,
                orderId: kotlin.String? = null,
                name: kotlin.String? = null
        ): BookingTrainResponse = BookingTrainResponse(email, orderId, name)
    }
}
