package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every category list is nullable, so a null or absent JSON key gives null rather than an empty
 * list; callers must handle both.
 */
@Parcelize
data class ProposalsResponse (

    @Json(name = "trainStations")
    val trainStations: kotlin.collections.List<AutocompleteProposal>?,
    @Json(name = "metroStations")
    val metroStations: kotlin.collections.List<AutocompleteProposal>?,
    @Json(name = "addresses")
    val addresses: kotlin.collections.List<AutocompleteProposal>?,
    @Json(name = "tramStations")
    val tramStations: kotlin.collections.List<AutocompleteProposal>?,
    @Json(name = "busStations")
    val busStations: kotlin.collections.List<AutocompleteProposal>?

) : Parcelable
{

// Java sees six overloads, each dropping parameters from busStations backwards; replacing only
// busStations from Java still needs all five arguments.
@JvmOverloads
fun copyGenerated(
    trainStations: kotlin.collections.List<AutocompleteProposal>? = this.trainStations,
    metroStations: kotlin.collections.List<AutocompleteProposal>? = this.metroStations,
    addresses: kotlin.collections.List<AutocompleteProposal>? = this.addresses,
    tramStations: kotlin.collections.List<AutocompleteProposal>? = this.tramStations,
    busStations: kotlin.collections.List<AutocompleteProposal>? = this.busStations
) = ProposalsResponse(
    trainStations,
    metroStations,
    addresses,
    tramStations,
    busStations
)

companion object
{
    // Defaults to no proposals in any category.
    fun defaultTestsConstructor(
        trainStations: kotlin.collections.List<AutocompleteProposal>? = null,
        metroStations: kotlin.collections.List<AutocompleteProposal>? = null,
        addresses: kotlin.collections.List<AutocompleteProposal>? = null,
        tramStations: kotlin.collections.List<AutocompleteProposal>? = null,
        busStations: kotlin.collections.List<AutocompleteProposal>? = null
    ) = ProposalsResponse(
        trainStations,
        metroStations,
        addresses,
        tramStations,
        busStations
    )

}
}
