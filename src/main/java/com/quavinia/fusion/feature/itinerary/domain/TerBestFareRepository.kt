package com.quavinia.fusion.feature.itinerary.domain

import com.quavinia.fusion.api.model.Itinerary
import com.velbemex.mmter.domain.model.BestFares

/**
 * getBestFares returns a nullable result, so callers must handle having no best fares.
 */
interface TerBestFareRepository {
    fun getBestFares(itineraryList: List<Itinerary>): BestFares?
}
