package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class ItinerariesSearchRequest(
    @Json(name = "origin")
    val origin: AutocompleteProposal,
    @Json(name = "destination")
    val destination: AutocompleteProposal,
    @Json(name = "date")
    val date: ZonedDateTime,
    @Json(name = "directItinerary")
    val directItinerary: Boolean,
    @Json(name = "via")
    val via: Location?,
    @Json(name = "searchType")
    val searchType: SearchType,
    @Json(name = "filteredTransportTypes")
    val filteredTransportTypes: List<TransportType>?,
    @Json(name = "includedTransportTypes")
    val includedTransportTypes: List<TransportType>?,
    @Json(name = "exclusions")
    val exclusions: List<Exclusion>?,
    @Json(name = "trainStationExclusion")
    val trainStationExclusion: StationExclusion?,
    @Json(name = "urbanStationExclusions")
    val urbanStationExclusions: List<StationExclusion>?
) : Parcelable {

    /**
     * Copy with Java-friendly overloads; omitted arguments keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        date: ZonedDateTime = this.date,
        directItinerary: Boolean = this.directItinerary,
        via: Location? = this.via,
        searchType: SearchType = this.searchType,
        filteredTransportTypes: List<TransportType>? = this.filteredTransportTypes,
        includedTransportTypes: List<TransportType>? = this.includedTransportTypes,
        exclusions: List<Exclusion>? = this.exclusions,
        trainStationExclusion: StationExclusion? = this.trainStationExclusion,
        urbanStationExclusions: List<StationExclusion>? = this.urbanStationExclusions
    ): ItinerariesSearchRequest {
        // Arguments are positional and must follow the constructor's order. origin/destination and
        // filteredTransportTypes/includedTransportTypes share types, so swapping a pair still
        // compiles.
        return ItinerariesSearchRequest(
            origin,
            destination,
            date,
            directItinerary,
            via,
            searchType,
            filteredTransportTypes,
            includedTransportTypes,
            exclusions,
            trainStationExclusion,
            urbanStationExclusions
        )
    }

    companion object {
        fun defaultTestsConstructor(
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            date: ZonedDateTime = ZonedDateTime.now(),
            directItinerary: Boolean = false,
            via: Location? = null,
            searchType: SearchType = SearchType.defaultTestsConstructor(),
            filteredTransportTypes: List<TransportType>? = null,
            includedTransportTypes: List<TransportType>? = null,
            exclusions: List<Exclusion>? = null,
            trainStationExclusion: StationExclusion? = null,
            urbanStationExclusions: List<StationExclusion>? = null
        ): ItinerariesSearchRequest {
            // Uses the same positional order as the constructor; keep both call sites in step.
            return ItinerariesSearchRequest(
                origin,
                destination,
                date,
                directItinerary,
                via,
                searchType,
                filteredTransportTypes,
                includedTransportTypes,
                exclusions,
                trainStationExclusion,
                urbanStationExclusions
            )
        }
    }
}
