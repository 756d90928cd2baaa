package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarpoolingSearchResponse (

    @Json(name = "origin")
    val origin: Location,

    @Json(name = "destination")
    val destination: Location,

    @Json(name = "results")
    val results: List<CarpoolingResult>?
) : Parcelable {
    companion object {
        /**
         * Test helper where results defaults to null, meaning the list is absent rather than
         * empty. Origin and destination take Location's own test defaults.
         */
        fun defaultTestsConstructor(
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            results: List<CarpoolingResult>? = null
        ): CarpoolingSearchResponse {
            return CarpoolingSearchResponse(origin, destination, results)
        }
    }

    /**
     * JvmOverloads lets Java callers omit trailing arguments. An unchanged results list is passed
     * through as the same reference.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: Location = this.origin,
        destination: Location = this.destination,
        results: List<CarpoolingResult>? = this.results
    ): CarpoolingSearchResponse {
        return CarpoolingSearchResponse(origin, destination, results)
    }
}
