package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VTCSearchResponse (

    @Json(name = "origin")
    val origin: Location,

    @Json(name = "destination")
    val destination: Location,

    @Json(name = "vtcResults")
    val vtcResults: List<VTCSearchResponseElement>?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        origin: Location = this.origin,
        destination: Location = this.destination,
        vtcResults: List<VTCSearchResponseElement>? = this.vtcResults
    ): VTCSearchResponse = VTCSearchResponse(
        origin = origin,
        destination = destination,
        vtcResults = vtcResults
    )

    companion object {
        // The test default has no results, so vtcResults is null rather than an empty list. Origin
        // and destination both use the default Location.
        fun defaultTestsConstructor(
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            vtcResults: List<VTCSearchResponseElement>? = null
        ): VTCSearchResponse = VTCSearchResponse(
            origin = origin,
            destination = destination,
            vtcResults = vtcResults
        )
    }
}
