package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.data.remote.v2.BestFaresResponseV2
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import io.reactivex.Maybe

interface BestFaresClientV2 {

    /**
     * Maybe can complete without a value, so callers must handle the empty case.
     */
    fun bestFares(
        itineraries: List<ItineraryEntity>,
        traveler: TravelerRemote
    ): Maybe<BestFaresResponseV2>

}
