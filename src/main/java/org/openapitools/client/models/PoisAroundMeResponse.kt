package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoisAroundMeResponse(
    @Json(name = "freeFloating")val freeFloating: kotlin.collections.List<VehicleLocation>?,
    @Json(name = "poiStations")val poiStations: kotlin.collections.List<Location>?,
    @Json(name = "poiAgencies")val poiAgencies: kotlin.collections.List<PoiAgency>?,
    @Json(name = "poiStops")val poiStops: kotlin.collections.List<PoiStop>?,
    @Json(name = "pollution")val pollution: Pollution?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        freeFloating: kotlin.collections.List<VehicleLocation>? = this.freeFloating,
        poiStations: kotlin.collections.List<Location>? = this.poiStations,
        poiAgencies: kotlin.collections.List<PoiAgency>? = this.poiAgencies,
        poiStops: kotlin.collections.List<PoiStop>? = this.poiStops,
        pollution: Pollution? = this.pollution
    ): PoisAroundMeResponse = PoisAroundMeResponse(freeFloating, poiStations, poiAgencies, poiStops, pollution)

    companion object {
        // Builds an instance for tests, every field left empty unless given
        fun defaultTestsConstructor(
            freeFloating: kotlin.collections.List<VehicleLocation>? = null,
            poiStations: kotlin.collections.List<Location>? = null,
            poiAgencies: kotlin.collections.List<PoiAgency>? = null,
            poiStops: kotlin.collections.List<PoiStop>? = null,
            pollution: Pollution? = null
        ): PoisAroundMeResponse = PoisAroundMeResponse(freeFloating, poiStations, poiAgencies, poiStops, pollution)
    }
}
