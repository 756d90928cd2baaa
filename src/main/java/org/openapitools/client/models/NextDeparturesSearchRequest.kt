package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * An open class rather than a data class, so equality is by reference unless a subclass overrides
 * equals, and no copy() is generated.
 */
@Parcelize
open class NextDeparturesSearchRequest (

    @Json(name = "origin")
    open val origin: AutocompleteProposal,

    @Json(name = "destination")
    open val destination: AutocompleteProposal,

    @Json(name = "date")
    open val date: ZonedDateTime?,

    @Json(name = "filteredTransportTypes")
    open val filteredTransportTypes: List<TransportType>?,

    @Json(name = "includedTransportTypes")
    open val includedTransportTypes: List<TransportType>?,

    @Json(name = "exclusions")
    open val exclusions: List<Exclusion>?,

    @Json(name = "trainStationExclusion")
    open val trainStationExclusion: StationExclusion?,

    @Json(name = "urbanStationExclusions")
    open val urbanStationExclusions: List<StationExclusion>?

) : Parcelable {

    /**
     * Always builds the base class, so calling it on a subclass loses the subclass type and any
     * extra state. Java callers may omit trailing arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        date: ZonedDateTime? = this.date,
        filteredTransportTypes: List<TransportType>? = this.filteredTransportTypes,
        includedTransportTypes: List<TransportType>? = this.includedTransportTypes,
        exclusions: List<Exclusion>? = this.exclusions,
        trainStationExclusion: StationExclusion? = this.trainStationExclusion,
        urbanStationExclusions: List<StationExclusion>? = this.urbanStationExclusions
    ): NextDeparturesSearchRequest = NextDeparturesSearchRequest(
        origin,
        destination,
        date,
        filteredTransportTypes,
        includedTransportTypes,
        exclusions,
        trainStationExclusion,
        urbanStationExclusions
    )

    companion object {
        // origin and destination are non-null, so they get default proposals; every optional
        // filter stays null.
        fun defaultTestsConstructor(
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            date: ZonedDateTime? = null,
            filteredTransportTypes: List<TransportType>? = null,
            includedTransportTypes: List<TransportType>? = null,
            exclusions: List<Exclusion>? = null,
            trainStationExclusion: StationExclusion? = null,
            urbanStationExclusions: List<StationExclusion>? = null
        ): NextDeparturesSearchRequest = NextDeparturesSearchRequest(
            origin,
            destination,
            date,
            filteredTransportTypes,
            includedTransportTypes,
            exclusions,
            trainStationExclusion,
            urbanStationExclusions
        )
    }
}
