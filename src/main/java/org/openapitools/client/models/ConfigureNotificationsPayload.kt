package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary constructor properties to the parcel, so a field added in the
 * class body would be lost across a parcel round trip.
 */
@Parcelize
data class ConfigureNotificationsPayload (

    @Json(name = "train")
    val train: kotlin.Boolean?,

    @Json(name = "pushServiceTransilien")
    val pushServiceTransilien: kotlin.Boolean?,

    @Json(name = "pushServiceVoyages")
    val pushServiceVoyages: kotlin.Boolean?,

    @Json(name = "pushServiceTER")
    val pushServiceTER: kotlin.Boolean?,

    @Json(name = "pushServiceMAV")
    val pushServiceMAV: kotlin.Boolean?,

    @Json(name = "pushServiceMaas")
    val pushServiceMaas: kotlin.Boolean?
) : Parcelable

{
    // Copy that keeps the current value of every field that is not passed
    @JvmOverloads
    fun copyGenerated(train: kotlin.Boolean? = this.train, pushServiceTransilien: kotlin.Boolean? = this.pushServiceTransilien, pushServiceVoyages: kotlin.Boolean? = this.pushServiceVoyages, pushServiceTER: kotlin.Boolean? = this.pushServiceTER, pushServiceMAV: kotlin.Boolean? = this.pushServiceMAV, pushServiceMaas: kotlin.Boolean? = this.pushServiceMaas): ConfigureNotificationsPayload =
        ConfigureNotificationsPayload(train, pushServiceTransilien, pushServiceVoyages, pushServiceTER, pushServiceMAV, pushServiceMaas)

    companion object {
        // Every flag defaults to null, so a bare call yields an all-null payload and named
        // arguments set only the flags a test needs.
        fun defaultTestsConstructor(train: kotlin.Boolean? = null, pushServiceTransilien: kotlin.Boolean? = null, pushServiceVoyages: kotlin.Boolean? = null, pushServiceTER: kotlin.Boolean? = null, pushServiceMAV: kotlin.Boolean? = null, pushServiceMaas: kotlin.Boolean? = null) =
            ConfigureNotificationsPayload(train, pushServiceTransilien, pushServiceVoyages, pushServiceTER, pushServiceMAV, pushServiceMaas)
    }
}
