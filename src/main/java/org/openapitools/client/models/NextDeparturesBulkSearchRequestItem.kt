package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Every property except id overrides and is forwarded to NextDeparturesSearchRequest. Only id is
 * specific to a bulk item.
 */
@Parcelize
data class NextDeparturesBulkSearchRequestItem (

    @Json(name = "origin")
    override val origin: AutocompleteProposal,

    @Json(name = "destination")
    override val destination: AutocompleteProposal,

    @Json(name = "date")
    override val date: ZonedDateTime?,

    @Json(name = "filteredTransportTypes")
    override val filteredTransportTypes: List<TransportType>?,

    @Json(name = "includedTransportTypes")
    override val includedTransportTypes: List<TransportType>?,

    @Json(name = "exclusions")
    override val exclusions: List<Exclusion>?,

    @Json(name = "trainStationExclusion")
    override val trainStationExclusion: StationExclusion?,

    @Json(name = "urbanStationExclusions")
    override val urbanStationExclusions: List<StationExclusion>?,

    @Json(name = "id")
    val id: String?

) : NextDeparturesSearchRequest(origin = origin, destination = destination, date = date, filteredTransportTypes = filteredTransportTypes, includedTransportTypes = includedTransportTypes, exclusions = exclusions, trainStationExclusion = trainStationExclusion, urbanStationExclusions = urbanStationExclusions){

    
@JvmOverloads
fun copyGenerated(origin: AutocompleteProposal = this.origin,
destination: AutocompleteProposal = this.destination,
              date: ZonedDateTime? = this.date,
            filteredTransportTypes: List<TransportType>? = this.filteredTransportTypes,
            includedTransportTypes: List<TransportType>? = this.includedTransportTypes,
            exclusions: List<Exclusion>? = this.exclusions,
            trainStationExclusion: StationExclusion? = this.trainStationExclusion,
            urbanStationExclusions: List<StationExclusion>? = this.urbanStationExclusions,
id: String? = this.id) = NextDeparturesBulkSearchRequestItem(origin,
destination,
date,
filteredTransportTypes,
includedTransportTypes,
exclusions,
trainStationExclusion,
urbanStationExclusions,
id)
    
companion object {
        
// Only origin and destination get non-null defaults, because they are the only non-nullable
// constructor fields. Every filter, exclusion, date and id defaults to null.
fun defaultTestsConstructor(origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
              date: ZonedDateTime? = null,
            filteredTransportTypes: List<TransportType>? = null,
            includedTransportTypes: List<TransportType>? = null,
            exclusions: List<Exclusion>? = null,
            trainStationExclusion: StationExclusion? = null,
            urbanStationExclusions: List<StationExclusion>? = null,
id: String? = null) = NextDeparturesBulkSearchRequestItem(origin,
destination,
date,
filteredTransportTypes,
includedTransportTypes,
exclusions,
trainStationExclusion,
urbanStationExclusions,
id)

    }
    }
