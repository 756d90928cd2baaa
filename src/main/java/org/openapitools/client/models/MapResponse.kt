package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field is non-null, and Parcelize needs Point, Points and Stops to be parcelable for this
 * class to compile.
 */
@Parcelize
data class MapResponse (

    @Json(name = "current")
    val current: Point,

    @Json(name = "points")
    val points: Points,

    @Json(name = "stops")
    val stops: Stops

) : Parcelable {

    companion object {
        /**
         * Creates a MapResponse with default field values.
         * @return MapResponse
         */
        fun defaultTestsConstructor(current: Point = Point.defaultTestsConstructor(), points: Points = Points.defaultTestsConstructor(), stops: Stops = Stops.defaultTestsConstructor() ): MapResponse {
            return MapResponse(current, points, stops)
        }
    }
}
