package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only label and types are non-nullable, so every construction must supply them. latitude and
 * longitude are nullable independently of each other, so one may be present without the other.
 */
@Parcelize
data class PoiAgency (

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

    @Json(name = "address")
    val address: kotlin.String?,

    @Json(name = "opening")
    val opening: Opening?,

    @Json(name = "appointment")
    val appointment: kotlin.Boolean?

) : Parcelable {

    /**
     * Returns a copy of this instance, replacing only the given values
     */
    @JvmOverloads
    fun copyGenerated(label: kotlin.String = this.label,
    latitude: kotlin.Double? = this.latitude,
    longitude: kotlin.Double? = this.longitude,
    types: kotlin.collections.List<PoiType> = this.types,
    redirectLink: RedirectLink? = this.redirectLink,
    address: kotlin.String? = this.address,
    opening: Opening? = this.opening,
    appointment: kotlin.Boolean? = this.appointment): PoiAgency =
    PoiAgency(label = label,
        latitude = latitude,
        longitude = longitude,
        types = types,
        redirectLink = redirectLink,
        address = address,
        opening = opening,
        appointment = appointment)

    /**
     * Only the non-nullable fields get non-null defaults: label becomes "label" and types becomes
     * an empty list. For example, defaultTestsConstructor(address = "x") yields label "label", no
     * types, and every other field null.
     */
    companion object {
        /**
         * Returns an instance built from default values
         */
        fun defaultTestsConstructor(label: kotlin.String = "label",
        latitude: kotlin.Double? = null,
        longitude: kotlin.Double? = null,
        types: kotlin.collections.List<PoiType> = emptyList(),
        redirectLink: RedirectLink? = null,
        address: kotlin.String? = null,
        opening: Opening? = null,
        appointment: kotlin.Boolean? = null) =
        PoiAgency(label = label,
            latitude = latitude,
            longitude = longitude,
            types = types,
            redirectLink = redirectLink,
            address = address,
            opening = opening,
            appointment = appointment)
    }
}
