package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A vehicle location
 */

@Parcelize
data class VehicleLocation (

    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "latitude")
    val latitude: kotlin.Double?,

    @Json(name = "longitude")
    val longitude: kotlin.Double?,

    @Json(name = "types")
    val types: kotlin.collections.List<PoiType>,

    @Json(name = "redirectLink")
    val redirectLink: RedirectLink?,

    @Json(name = "metadata")
    val metadata: StopMetaData?
) : Parcelable {
    /**
     * Java callers get overloads that drop trailing arguments. The types list reference is passed
     * through, so the copy shares it with the original.
     */
    @JvmOverloads
    fun copyGenerated(
        label: String = this.label,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        types: List<PoiType> = this.types,
        redirectLink: RedirectLink? = this.redirectLink,
        metadata: StopMetaData? = this.metadata
    ): VehicleLocation {
        return VehicleLocation(label, latitude, longitude, types, redirectLink, metadata)
    }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    companion object {
        /**
         * With no arguments this gives a location whose only set property is label. types defaults
         * to an empty list, not null, because that property is non-nullable.
         */
        fun defaultTestsConstructor(
            label: String = "label",
            latitude: Double? = null,
            longitude: Double? = null,
            types: List<PoiType> = emptyList(),
            redirectLink: RedirectLink? = null,
            metadata: StopMetaData? = null
        ): VehicleLocation {
            val component1 = label
            val component2 = latitude
            val component3 = longitude
            val component4 = types
            val component5 = redirectLink
            val component6 = metadata
            return VehicleLocation(component1, component2, component3, component4, component5, component6)
        }
    }
}
