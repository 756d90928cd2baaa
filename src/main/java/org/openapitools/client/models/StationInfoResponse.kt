package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Only stationInfo is required; the four lists may be null, and callers must treat null apart from
 * an empty list.
 */
@Parcelize
data class StationInfoResponse (

    @Json(name = "stationInfo")
    val stationInfo: StationInfo,

    @Json(name = "accessibilityServices")
    val accessibilityServices: kotlin.collections.List<kotlin.String>?,

    @Json(name = "transportServices")
    val transportServices: kotlin.collections.List<StationServiceGroup>?,

    @Json(name = "services")
    val services: kotlin.collections.List<StationServiceGroup>?,

    @Json(name = "shops")
    val shops: kotlin.collections.List<StationServiceGroup>?

    ) : Parcelable {

    /**
     * An omitted argument keeps the current value, while passing null explicitly clears that list
     * in the copy.
     */
    @JvmOverloads
    fun copyGenerated(
        stationInfo: StationInfo = this.stationInfo,
        accessibilityServices: kotlin.collections.List<kotlin.String>? = this.accessibilityServices,
        transportServices: kotlin.collections.List<StationServiceGroup>? = this.transportServices,
        services: kotlin.collections.List<StationServiceGroup>? = this.services,
        shops: kotlin.collections.List<StationServiceGroup>? = this.shops
    ): StationInfoResponse = StationInfoResponse(stationInfo, accessibilityServices, transportServices, services, shops)

    /**
     * All four lists default to null here, so tests get the absent case unless a list is passed
     * in.
     */
    companion object {
        // Builds an instance filled with placeholder values for tests
        fun defaultTestsConstructor(
            stationInfo: StationInfo = StationInfo.defaultTestsConstructor(),
            accessibilityServices: kotlin.collections.List<kotlin.String>? = null,
            transportServices: kotlin.collections.List<StationServiceGroup>? = null,
            services: kotlin.collections.List<StationServiceGroup>? = null,
            shops: kotlin.collections.List<StationServiceGroup>? = null
        ): StationInfoResponse = StationInfoResponse(stationInfo, accessibilityServices, transportServices, services, shops)
    }
}
