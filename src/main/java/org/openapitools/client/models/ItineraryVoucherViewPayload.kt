package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItineraryVoucherViewPayload(

    @Json(name = "itineraryStep")
    val itineraryStep: ItineraryStep,

    @Json(name = "pnr")
    val pnr: String?
) : Parcelable {

    /**
     * Omitted arguments keep current values.
     */
    @JvmOverloads
    fun copyGenerated(
        itineraryStep: ItineraryStep = this.itineraryStep,
        pnr: String? = this.pnr
    ): ItineraryVoucherViewPayload = ItineraryVoucherViewPayload(itineraryStep, pnr)

    companion object {
        // itineraryStep is non-nullable, so the test default must build one through
        // ItineraryStep.defaultTestsConstructor(). Only pnr defaults to null.
        fun defaultTestsConstructor(
            itineraryStep: ItineraryStep = ItineraryStep.defaultTestsConstructor(),
            pnr: String? = null
        ): ItineraryVoucherViewPayload = ItineraryVoucherViewPayload(itineraryStep, pnr)
    }
}
