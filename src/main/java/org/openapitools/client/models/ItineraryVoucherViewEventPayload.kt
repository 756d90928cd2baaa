package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItineraryVoucherViewEventPayload(

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: ItineraryVoucherViewPayload?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: ItineraryVoucherViewPayload? = this.payload
    ): ItineraryVoucherViewEventPayload = ItineraryVoucherViewEventPayload(type, payload)

    companion object {
        // With no arguments, both fields are null.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: ItineraryVoucherViewPayload? = null
        ): ItineraryVoucherViewEventPayload = ItineraryVoucherViewEventPayload(type, payload)
    }
}
