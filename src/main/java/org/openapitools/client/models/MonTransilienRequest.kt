package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the four constructor properties, so adding or reordering a field
 * changes the parcel layout. Every list may be null, and null stays distinct from an empty list.
 */
@Parcelize
data class MonTransilienRequest (

    @Json(name = "alertes")
    val alertes: kotlin.collections.List<AlertMtr>?,

    @Json(name = "gares")
    val gares: kotlin.collections.List<StationMtr>?,

    @Json(name = "itineraires")
    val itineraires: kotlin.collections.List<ItineraryMtr>?,

    @Json(name = "trajets")
    val trajets: kotlin.collections.List<JourneyMtr>?
): Parcelable {

    /** Copy where omitted arguments keep this instance's values. */
    @JvmOverloads
    fun copyGenerated(
        alertes: kotlin.collections.List<AlertMtr>? = this.alertes,
        gares: kotlin.collections.List<StationMtr>? = this.gares,
        itineraires: kotlin.collections.List<ItineraryMtr>? = this.itineraires,
        trajets: kotlin.collections.List<JourneyMtr>? = this.trajets
    ): MonTransilienRequest = MonTransilienRequest(alertes, gares, itineraires, trajets)

    companion object {
        // Unlike copyGenerated, every omitted argument becomes null rather than an empty list, so
        // a call with no arguments gives all four fields null.
        fun defaultTestsConstructor(
            alertes: kotlin.collections.List<AlertMtr>? = null,
            gares: kotlin.collections.List<StationMtr>? = null,
            itineraires: kotlin.collections.List<ItineraryMtr>? = null,
            trajets: kotlin.collections.List<JourneyMtr>? = null
        ): MonTransilienRequest = MonTransilienRequest(alertes, gares, itineraires, trajets)
    }
}
