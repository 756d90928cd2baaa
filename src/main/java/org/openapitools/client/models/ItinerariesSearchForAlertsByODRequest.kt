package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class ItinerariesSearchForAlertsByODRequest (

    @Json(name = "origin")
    val origin: AutocompleteProposal,

    @Json(name = "destination")
    val destination: AutocompleteProposal,

    @Json(name = "dates")
    val dates: List<ZonedDateTime>? = null,

    @Json(name = "searchType")
    val searchType: SearchType? = null,

    @Json(name = "date")
    val date: ZonedDateTime? = null,

    @Json(name = "directItinerary")
    val directItinerary: Boolean? = null

): Parcelable {
    // Copy usable from Java: omitted trailing arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(origin: AutocompleteProposal = this.origin,
                      destination: AutocompleteProposal = this.destination,
                      dates: List<ZonedDateTime>? = this.dates,
                      searchType: SearchType? = this.searchType,
                      date: ZonedDateTime? = this.date,
                      directItinerary: Boolean? = this.directItinerary): ItinerariesSearchForAlertsByODRequest {
        // Arguments go by position, so they must follow the constructor's order. Swapping origin
        // and destination would still compile, because both are AutocompleteProposal.
        return ItinerariesSearchForAlertsByODRequest(origin,
                                                     destination,
                                                     dates,
                                                     searchType,
                                                     date,
                                                     directItinerary)
    }

    companion object {
        /**
         * Test fixture: origin and destination come from AutocompleteProposal's own fixture. All
         * optional fields stay null unless given.
         */
        fun defaultTestsConstructor(origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
                                    destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
                                    dates: List<ZonedDateTime>? = null,
                                    searchType: SearchType? = null,
                                    date: ZonedDateTime? = null,
                                    directItinerary: Boolean? = null): ItinerariesSearchForAlertsByODRequest {
            return ItinerariesSearchForAlertsByODRequest(origin,
                                                         destination,
                                                         dates,
                                                         searchType,
                                                         date,
                                                         directItinerary)
        }
    }
}
