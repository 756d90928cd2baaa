package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, and nothing here ensures latitude and longitude are both present, so
 * one may be set without the other.
 */
@Parcelize
data class SubstitutionStop (

    @Json(name = "stationUic")
    val stationUic: String?,

    @Json(name = "latitude")
    val latitude: Double?,

    @Json(name = "longitude")
    val longitude: Double?,

    @Json(name = "stationLabel")
    val stationLabel: String?

): Parcelable {

    // Fields that are not passed keep this instance's values.
    @JvmOverloads
    fun copyGenerated(
        stationUic: String? = this.stationUic,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        stationLabel: String? = this.stationLabel
    ): SubstitutionStop = SubstitutionStop(stationUic, latitude, longitude, stationLabel)

    companion object {
        // All fields default to null, so the test instance has no coordinates and no label.
        fun defaultTestsConstructor(
            stationUic: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            stationLabel: String? = null
        ): SubstitutionStop = SubstitutionStop(stationUic, latitude, longitude, stationLabel)
    }
}
