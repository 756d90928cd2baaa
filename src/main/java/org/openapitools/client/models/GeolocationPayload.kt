package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Parcel contents come from the two constructor properties.
 */
@Parcelize
data class GeolocationPayload (

        @Json(name = "lat")
        val lat: kotlin.Double,

        @Json(name = "lng")
        val lng: kotlin.Double

) : Parcelable {
    /**
     * Returns a copy of this payload, with any given field replaced.
     */
    @JvmOverloads
    fun copyGenerated(lat: kotlin.Double = this.lat, lng: kotlin.Double = this.lng): GeolocationPayload {
        return GeolocationPayload(lat, lng)
    }
    companion object {
        /**
         * Both coordinates default to 0.0, and neither is range-checked, so any Double, NaN
         * included, is accepted.
         */
        fun defaultTestsConstructor(lat: kotlin.Double = 0.0, lng: kotlin.Double = 0.0): GeolocationPayload {
            return GeolocationPayload(lat, lng)
        }
    }
}
