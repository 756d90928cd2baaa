package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * All three fields are nullable, so a suggestion may lack either end or its source.
 */
@Parcelize

data class JourneySuggestion (

    @Json(name = "origin")
    val origin: AutocompleteProposal?,

    @Json(name = "destination")
    val destination: AutocompleteProposal?,

    @Json(name = "source")
    val source: JourneyLogSource?

) : Parcelable {

    /**
     * Omitted arguments keep the current values; passing null clears a field.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal? = this.origin,
        destination: AutocompleteProposal? = this.destination,
        source: JourneyLogSource? = this.source
    ): JourneySuggestion = JourneySuggestion(origin, destination, source)

    /**
     * Everything defaults to null; tests set only the fields they check.
     */
    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            origin: AutocompleteProposal? = null,
            destination: AutocompleteProposal? = null,
            source: JourneyLogSource? = null
        ): JourneySuggestion = JourneySuggestion(origin, destination, source)
    }
}
