package com.quavinia.fusion.feature.itinerarysearch.bo

import androidx.annotation.VisibleForTesting
import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.common.extension.copy
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.itinerary.bo.ItineraryWrapper
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo
import com.velbemex.mmter.domain.model.BestFare
import org.openapitools.client.models.CarpoolingSearchResponse

@ExcludeFromProguard
data class ItinerariesSearchResponseWrapper @JvmOverloads constructor(private val itinerariesSearchResponse: ItinerariesSearchResponse,
                                            private val bestFareList: List<BestFare>? = null,
                                            val carpooling: CarpoolingSearchResponse? = null) {

    val itinerariesFares: Map<Int, SalesInfo>

    init {
        // Keyed by the zero-based position of each itinerary in the response. Itineraries whose
        // fare resolves to null get no entry, and null itineraries give an empty map.
        itinerariesFares = validItinerariesSearchResponse.itineraries?.mapIndexedNotNull { index, itinerary ->
            val bestFare = getFareForItinerary(index, bestFareList)
            ItineraryWrapper(itinerary, bestFare).itineraryFare?.let { index to it }
        }.orEmpty().toMap()
    }

    /** returns a copy of the wrapped response */
    val validItinerariesSearchResponse: ItinerariesSearchResponse
        get() = itinerariesSearchResponse.copy()

    @VisibleForTesting
    fun getFareForItinerary(index: Int, bestFareList: List<BestFare>?): BestFare? {
        // Fare ids are one-based, so index 0 matches itineraryId 1. Returns null when the list is
        // null or has no matching id.
        return bestFareList?.firstOrNull { it.itineraryId == (index + 1) }
    }

    fun hasCarpooling(): Boolean {
        // True only when a carpooling response exists and its results list is non-empty.
        return !carpooling?.results.isNullOrEmpty()
    }
}
