package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only searchDate may be null; origin and destination must always be set.
 */
@Parcelize
data class CarpoolingSearchRequest (

    @Json(name = "origin") val origin: AutocompleteProposal,

    @Json(name = "destination") val destination: AutocompleteProposal,

    @Json(name = "searchDate") val searchDate: ZonedDateTime?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        searchDate: ZonedDateTime? = this.searchDate
    ) = CarpoolingSearchRequest(
        origin = origin,
        destination = destination,
        searchDate = searchDate
    )

    companion object {
        // Origin and destination default to equal proposals, so tests needing distinct endpoints
        // must pass at least one explicitly.
        fun defaultTestsConstructor(
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            searchDate: ZonedDateTime? = null
        ) = CarpoolingSearchRequest(
            origin = origin,
            destination = destination,
            searchDate = searchDate
        )
    }

}
