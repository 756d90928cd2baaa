package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FavoritePlacesMergedWithLocationPredictionPayload (

    @Json(name = "latitude")
    val latitude: Double,

    @Json(name = "longitude")
    val longitude: Double

) : Parcelable {

    /**
     * JvmOverloads lets Java callers omit trailing arguments; each omitted one keeps this
     * instance's value.
     */
    @JvmOverloads
    fun copyGenerated(latitude: Double = this.latitude, longitude: Double = this.longitude)
      = FavoritePlacesMergedWithLocationPredictionPayload(latitude = latitude, longitude = longitude)

    companion object {

        // Both coordinates default to 0.0, so an unset coordinate reads as 0.0 rather than as
        // absent.
        fun defaultTestsConstructor( latitude: Double = 0.0, longitude: Double = 0.0) =
            FavoritePlacesMergedWithLocationPredictionPayload( latitude = latitude, longitude = longitude)
    }
}
