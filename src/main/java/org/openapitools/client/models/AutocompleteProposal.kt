package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel support from the constructor properties.
 */
@Parcelize
public data class AutocompleteProposal(
    @Json(name = "id")
    val id: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "shortLabel")
    val shortLabel: String?,
    @Json(name = "uic")
    val uic: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "departmentCode")
    val departmentCode: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "transporters")
    val transporters: List<TransportationInfo>?
) : Parcelable {
    @JvmOverloads
    public fun copyGenerated(id: String? = this.id, label: String? = this.label, shortLabel: String? = this.shortLabel, uic: String? = this.uic, type: String = this.type, latitude: Double? = this.latitude, longitude: Double? = this.longitude, country: String? = this.country, departmentCode: String? = this.departmentCode, city: String? = this.city, transporters: List<TransportationInfo>? = this.transporters): org.openapitools.client.models.AutocompleteProposal = AutocompleteProposal(id, label, shortLabel, uic, type, latitude, longitude, country, departmentCode, city, transporters)

    public companion object {
        // All fields default to null except type, the only non-nullable one, which gets the
        // literal "type" so a proposal can be built with no arguments.
        public fun defaultTestsConstructor(id: String? = null, label: String? = null, shortLabel: String? = null, uic: String? = null, type: String = "type", latitude: Double? = null, longitude: Double? = null, country: String? = null, departmentCode: String? = null, city: String? = null, transporters: List<TransportationInfo>? = null): org.openapitools.client.models.AutocompleteProposal = AutocompleteProposal(id, label, shortLabel, uic, type, latitude, longitude, country, departmentCode, city, transporters)
    }
}
