package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * stopLocations is null when the JSON key is absent or null, while an empty array gives an empty
 * list.
 */
@Parcelize
data class StopsAroundMeResponse (

    @Json(name = "stopLocations")
    val stopLocations: List<Location>?

): Parcelable {

    // Fields that are not passed keep this instance's values.
    @JvmOverloads
    fun copyGenerated(
        stopLocations: List<Location>? = this.stopLocations
    ): StopsAroundMeResponse = StopsAroundMeResponse(stopLocations)

    companion object {
        fun defaultTestsConstructor(
            stopLocations: List<Location>? = null
        ): StopsAroundMeResponse = StopsAroundMeResponse(stopLocations)
    }
}
