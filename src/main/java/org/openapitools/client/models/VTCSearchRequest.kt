package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class VTCSearchRequest(

    @Json(name = "origin")
    val origin: AutocompleteProposal,

    @Json(name = "destination")
    val destination: AutocompleteProposal,

    @Json(name = "date")
    val date: ZonedDateTime?
): Parcelable {
    /**
     * Arguments left out keep this instance's values, so copyGenerated(date = null) drops only the
     * date.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        date: ZonedDateTime? = this.date
    ) = VTCSearchRequest(
        origin = origin,
        destination = destination,
        date = date
    )

    companion object {
        // Origin and destination both come from the same default proposal, so the test route
        // starts and ends at equal points. The null date means no time is set.
        fun defaultTestsConstructor(
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            date: ZonedDateTime? = null
        ) = VTCSearchRequest(
            origin = origin,
            destination = destination,
            date = date
        )
    }
}
