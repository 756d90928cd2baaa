package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so only constructor vals
 * survive a parcel round trip.
 */
@Parcelize
data class BarCode(
        @Json(name = "url")
        val url: kotlin.String?,

        @Json(name = "data")
        val `data`: kotlin.String?,

        @Json(name = "availabilityDelayBeforeDeparture")
        val availabilityDelayBeforeDeparture: kotlin.Int?,

        @Json(name = "error")
        val error: kotlin.String?
) : Parcelable {

    // Copy where every omitted argument keeps the current value
    @JvmOverloads
    fun copyGenerated(
            url: kotlin.String? = this.url,
            `data`: kotlin.String? = this.`data`,
            availabilityDelayBeforeDeparture: kotlin.Int? = this.availabilityDelayBeforeDeparture,
            error: kotlin.String? = this.error
    ): BarCode = BarCode(url, `data`, availabilityDelayBeforeDeparture, error)

    companion object {
        // Every argument defaults to null, matching the nullable fields, so a call with no
        // arguments gives a BarCode with nothing set.
        fun defaultTestsConstructor(
                url: kotlin.String? = null,
                `data`: kotlin.String? = null,
                availabilityDelayBeforeDeparture: kotlin.Int? = null,
                error: kotlin.String? = null
        ): BarCode = BarCode(url, `data`, availabilityDelayBeforeDeparture, error)
    }
}
