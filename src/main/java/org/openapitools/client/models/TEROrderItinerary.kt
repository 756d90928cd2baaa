package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Data class, so equals and hashCode cover all four fields, and the vias list is compared element
 * by element.
 */
@Parcelize
data class TEROrderItinerary (

    @Json(name = "origin")
    val origin: Location?,

    @Json(name = "destination")
    val destination: Location?,

    @Json(name = "vias")
    val vias: kotlin.collections.List<Location>?,

    @Json(name = "zones")
    val zones: kotlin.String?

) : Parcelable {

    // Copy of this itinerary in which only the given fields are replaced
    @JvmOverloads
    fun copyGenerated(
        origin: Location? = this.origin,
        destination: Location? = this.destination,
        vias: kotlin.collections.List<Location>? = this.vias,
        zones: kotlin.String? = this.zones
    ): TEROrderItinerary = TEROrderItinerary(
        origin = origin,
        destination = destination,
        vias = vias,
        zones = zones
    )

    companion object {

        // Every field is nullable and defaults to null here, so the bare call yields an itinerary
        // with nothing set.
        fun defaultTestsConstructor(
            origin: Location? = null,
            destination: Location? = null,
            vias: kotlin.collections.List<Location>? = null,
            zones: kotlin.String? = null
        ) = TEROrderItinerary(
            origin = origin,
            destination = destination,
            vias = vias,
            zones = zones
        )
    }
}
