package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PolyLinePoint (

    @Json(name = "lat")
    val lat: kotlin.Double,

    @Json(name = "lng")
    val lng: kotlin.Double

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        lat: kotlin.Double = this.lat,
        lng: kotlin.Double = this.lng
    ): PolyLinePoint = PolyLinePoint(lat, lng)

    /**
     * The defaults place the point at 0.0, 0.0, a real coordinate, so it looks like a valid
     * location.
     */
    companion object {
        /**
         * Builds an instance with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            lat: kotlin.Double = 0.0,
            lng: kotlin.Double = 0.0
        ): PolyLinePoint = PolyLinePoint(lat, lng)
    }
}
