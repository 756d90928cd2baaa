package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefStation (
    @Json(name = "uic") val uic: kotlin.String,
    @Json(name = "name") val name: kotlin.String,
    @Json(name = "latitude") val latitude: kotlin.String,
    @Json(name = "longitude") val longitude: kotlin.String,
    @Json(name = "order") val order: kotlin.String,
    @Json(name = "typePoi") val typePoi: kotlin.String,
    @Json(name = "poiEligible") val poiEligible: kotlin.Boolean,
    @Json(name = "tgxEligible") val tgxEligible: kotlin.Boolean
) : Parcelable {
    /**
     * Copies this instance, keeping the current values for omitted arguments
     */
    @JvmOverloads
    fun copyGenerated(uic: kotlin.String = this.uic, name: kotlin.String = this.name, latitude: kotlin.String = this.latitude, longitude: kotlin.String = this.longitude, order: kotlin.String = this.order, typePoi: kotlin.String = this.typePoi, poiEligible: kotlin.Boolean = this.poiEligible, tgxEligible: kotlin.Boolean = this.tgxEligible) : RefStation {
        // Builds a new instance through the primary constructor. @JvmOverloads gives Java callers
        // overloads that drop trailing arguments, which keep their current values.
        return RefStation(uic = uic,name = name,latitude = latitude,longitude = longitude,order = order,typePoi = typePoi,poiEligible = poiEligible,tgxEligible = tgxEligible)
    }

    companion object {
        /**
         * Helper method used in tests
         */
        fun defaultTestsConstructor(uic: kotlin.String = "uic", name: kotlin.String = "name", latitude: kotlin.String = "latitude", longitude: kotlin.String = "longitude", order: kotlin.String = "order", typePoi: kotlin.String = "typePoi", poiEligible: kotlin.Boolean = false, tgxEligible: kotlin.Boolean = false) : RefStation {
            // String defaults repeat the field name, and both flags default to false.
            return RefStation(uic = uic,name = name,latitude = latitude,longitude = longitude,order = order,typePoi = typePoi,poiEligible = poiEligible,tgxEligible = tgxEligible)
        }
    }
}
