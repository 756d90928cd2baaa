package com.velbemex.mmter.data.remote.v2

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.BestFaresClientV2
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity

import io.reactivex.Maybe

/**
 * Wraps itineraries and traveler into one request body; the response passes through unmapped.
 */
class MpdV2BestFaresClient(private val apiService: MpdV2ApiService) : BestFaresClientV2 {
    override fun bestFares(itineraries: List<ItineraryEntity>, traveler: TravelerRemote): Maybe<BestFaresResponseV2> {
        return apiService.bestFares(BestFaresRequestV2(itineraries, traveler))
    }
}
