package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdvroomSearchResponse (

    @Json(name = "trips")
    val trips: List<IdvroomTrip>?

):Parcelable
{

    @JvmOverloads
    fun copyGenerated (
        trips: List<IdvroomTrip>? = this.trips
    ): IdvroomSearchResponse = IdvroomSearchResponse(
        trips = trips
    )

    companion object{
        // Trips defaults to null rather than an empty list, so callers must handle a missing list
        // apart from an empty one.
        fun defaultTestsConstructor (
            trips: List<IdvroomTrip>? = null
        ) = IdvroomSearchResponse(
            trips = trips
        )
    }

}
