package com.velbemex.mmter.data.remote.v2

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity

/**
 * Gson serializes private fields under their own names, so renaming them changes the request keys.
 */
data class BestFaresRequestV2(
    private val itineraires: List<ItineraryEntity>,
    private val voyageur: TravelerRemote
)
