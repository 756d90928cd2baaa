package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * @param pnrRef Agence PNR reference
 */
@Parcelize
data class ItinerariesRoutingSearchRequest (

    @Json(name = "origin")
    val origin: AutocompleteProposal?,

    @Json(name = "destination")
    val destination: AutocompleteProposal?,

    @Json(name = "itinerary")
    val itinerary: Itinerary,

    @Json(name = "filteredTransportTypes")
    val filteredTransportTypes: kotlin.collections.List<TransportType>?,

    @Json(name = "includedTransportTypes")
    val includedTransportTypes: kotlin.collections.List<TransportType>?,

    @Json(name = "fidNumber")
    val fidNumber: kotlin.String?,

    /* Agence PNR reference */
    @Json(name = "pnrRef")
    val pnrRef: kotlin.String?

) : Parcelable
{
        /**
         * Copies this request, keeping the current value for any omitted property.
         */
        @JvmOverloads
        fun copyGenerated(
            origin: AutocompleteProposal? = this.origin,
            destination: AutocompleteProposal? = this.destination,
            itinerary: Itinerary = this.itinerary,
            filteredTransportTypes: kotlin.collections.List<TransportType>? = this.filteredTransportTypes,
            includedTransportTypes: kotlin.collections.List<TransportType>? = this.includedTransportTypes,
            fidNumber: kotlin.String? = this.fidNumber,
            pnrRef: kotlin.String? = this.pnrRef,
        ) = ItinerariesRoutingSearchRequest(
            origin = origin,
            destination = destination,
            itinerary = itinerary,
            filteredTransportTypes = filteredTransportTypes,
            includedTransportTypes = includedTransportTypes,
            fidNumber = fidNumber,
            pnrRef = pnrRef
        )

        /**
         * A test-only factory for ItinerariesRoutingSearchRequest.
         * Provides default values for all properties.
         */
        companion object
        {
            // itinerary is the only non-nullable property, so it cannot default to null like the
            // others. Its default comes from Itinerary.defaultTestsConstructor(), and Kotlin
            // evaluates default arguments on every call, so that factory runs afresh for each
            // request built here. Every other field starts as null: origin, destination, both
            // transport-type lists, fidNumber and pnrRef. A test that needs an empty list instead
            // of a missing one, or a PNR reference, must pass it explicitly.
            fun defaultTestsConstructor(
                origin: AutocompleteProposal? = null,
                destination: AutocompleteProposal? = null,
                itinerary: Itinerary = Itinerary.defaultTestsConstructor(),
                filteredTransportTypes: kotlin.collections.List<TransportType>? = null,
                includedTransportTypes: kotlin.collections.List<TransportType>? = null,
                fidNumber: String? = null,
                pnrRef: String? = null,
            ) = ItinerariesRoutingSearchRequest(
                origin = origin,
                destination = destination,
                itinerary = itinerary,
                filteredTransportTypes = filteredTransportTypes,
                includedTransportTypes = includedTransportTypes,
                fidNumber = fidNumber,
                pnrRef = pnrRef
            )
        }
}
