package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * User itineraries response
 *
 * @param itineraries User itineraries list
 */
@Parcelize
data class ItinerariesResponse (

    /* User itineraries list */
    @Json(name = "itineraries")
    val itineraries: kotlin.collections.List<UserItinerary>?

) : Parcelable

{
        /**
         * Copies this response, keeping the current value for any omitted property.
         */
        @JvmOverloads
        fun copyGenerated(
            itineraries: kotlin.collections.List<UserItinerary>? = this.itineraries,
        ) = ItinerariesResponse(
            itineraries = itineraries
        )

        /**
         * A test-only factory for ItinerariesResponse.
         * Provides default values for all properties.
         */
        companion object
        {
            // Defaults itineraries to null, not an empty list, so a response built with no
            // arguments has no list at all. Code reading it in tests must cope with null as well
            // as with empty.
            fun defaultTestsConstructor(
                itineraries: kotlin.collections.List<UserItinerary>? = null,
            ) = ItinerariesResponse(
                itineraries = itineraries
            )
        }
}
