package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 *
 * @param name City name associated to locating geographic position.
 * @param location Geographical position in GPS coordinates of the locality.
 */
@Parcelize
data class City (

    /* City name associated to locating geographic position. */
    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "location")
    val location: GpsLocation
) : Parcelable {
    companion object {
        /**
         * Location has no default, so every caller must supply a GpsLocation. Name falls back to
         * the literal "name".
         */
        fun defaultTestsConstructor(
            name: String = "name",
            location: GpsLocation
        ): City {
            return City(name, location)
        }
    }

    /**
     * Only the named arguments change; omitted ones keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        name: String = this.name,
        location: GpsLocation = this.location
    ): City {
        return City(name, location)
    }
}
