package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class IdvroomSearchRequest (

    @Json(name = "origin")
    val origin: AutocompleteProposal,

    @Json(name = "destination")
    val destination: AutocompleteProposal,

    @Json(name = "date")
    val date: ZonedDateTime

):Parcelable
{

    // JvmOverloads gives Java callers overloads that take trailing parameters from this instance.
    @JvmOverloads
    fun copyGenerated (
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        date: ZonedDateTime = this.date
    ): IdvroomSearchRequest = IdvroomSearchRequest(
        origin = origin,
        destination = destination,
        date = date
    )

    companion object{
        // The date defaults to ZonedDateTime.now(), so two calls build requests that are not
        // equal. Pass a fixed date when a test compares results.
        fun defaultTestsConstructor (
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            date: ZonedDateTime = ZonedDateTime.now()
        ) = IdvroomSearchRequest(
            origin = origin,
            destination = destination,
            date = date
        )
    }

}
