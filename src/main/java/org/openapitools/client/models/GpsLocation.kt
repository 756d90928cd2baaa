package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both coordinates are nullable, so a location may arrive with either one missing; check both
 * before using it as a point.
 */
@Parcelize
data class GpsLocation (

    @Json(name = "latitude")
    val latitude: kotlin.Double?,

    @Json(name = "longitude")
    val longitude: kotlin.Double?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(latitude: kotlin.Double? = this.latitude, longitude: kotlin.Double? = this.longitude): GpsLocation =
        GpsLocation(latitude, longitude)

    companion object {
        fun defaultTestsConstructor(latitude: kotlin.Double? = null, longitude: kotlin.Double? = null): GpsLocation =
            GpsLocation(latitude, longitude)
    }
}
