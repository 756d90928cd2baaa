package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * origin and destination are required; only arrivalDate may be null.
 */
@Parcelize
data class DelaysRequest (
        @Json(name = "origin")
        val origin: AutocompleteProposal,

        @Json(name = "destination")
        val destination: AutocompleteProposal,

        @Json(name = "arrivalDate")
        val arrivalDate: ZonedDateTime?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
            origin: AutocompleteProposal = this.origin,
            destination: AutocompleteProposal = this.destination,
            arrivalDate: ZonedDateTime? = this.arrivalDate
    ): DelaysRequest = DelaysRequest(origin, destination, arrivalDate)

    companion object {
        // origin and destination come from the same default factory, so a default request has
        // matching endpoints unless a test overrides one.
        fun defaultTestsConstructor(
                origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
                destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
                arrivalDate: ZonedDateTime? = null
        ): DelaysRequest = DelaysRequest(origin, destination, arrivalDate)
    }
}
