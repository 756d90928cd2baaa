package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * point of interest
 * @param label label
 * @param latitude latitude
 * @param longitude longitude
 * @param types types
 * @param redirectLink redirectLink
 */
@Parcelize
data class Poi (
    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "latitude")
    val latitude: kotlin.Double?,

    @Json(name = "longitude")
    val longitude: kotlin.Double?,

    @Json(name = "types")
    val types: kotlin.collections.List<PoiType>,

    @Json(name = "redirectLink")
    val redirectLink: RedirectLink?

) : Parcelable {

    /**
     * Copies this instance; every omitted argument keeps the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        label: kotlin.String = this.label,
        latitude: kotlin.Double? = this.latitude,
        longitude: kotlin.Double? = this.longitude,
        types: kotlin.collections.List<PoiType> = this.types,
        redirectLink: RedirectLink? = this.redirectLink
    ): Poi = Poi(label, latitude, longitude, types, redirectLink)

    /**
     * The label and types properties are non-null, so the test builder must supply a placeholder
     * label and an empty list rather than null. Arguments are passed by position; latitude and
     * longitude are both Double?, so swapping them would still compile.
     */
    companion object {
        /**
         * Builds an instance for tests with placeholder label and empty types.
         */
        fun defaultTestsConstructor(
            label: kotlin.String = "label",
            latitude: kotlin.Double? = null,
            longitude: kotlin.Double? = null,
            types: kotlin.collections.List<PoiType> = emptyList(),
            redirectLink: RedirectLink? = null
        ): Poi = Poi(label, latitude, longitude, types, redirectLink)
    }
}
