package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StationInfo (

    @Json(name = "address")
    val address: kotlin.String,

    @Json(name = "opening")
    val opening: Opening

    ) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        address: kotlin.String = this.address,
        opening: Opening = this.opening
    ): StationInfo = StationInfo(address, opening)

    companion object {
        // Builds an instance filled with placeholder values for tests
        fun defaultTestsConstructor(
            address: kotlin.String = "address",
            opening: Opening = Opening.defaultTestsConstructor()
        ): StationInfo = StationInfo(address, opening)
    }
}
