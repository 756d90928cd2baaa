package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates Parcel writing and reading from the constructor properties.
 */
@Parcelize
data class LocationsResponse (
    @Json(name = "locations")
    val locations: List<Location>?
) : Parcelable {
    companion object {
        /**
         * locations defaults to null rather than an empty list.
         */
        fun defaultTestsConstructor(
            locations: List<Location>? = null
        ): LocationsResponse {
            return LocationsResponse(
                locations
            )
        }
    }

    /**
     * Copy constructor
     */
    @JvmOverloads
    fun copyGenerated(
        locations: List<Location>? = this.locations
    ): LocationsResponse {
        return LocationsResponse(
            locations
        )
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
