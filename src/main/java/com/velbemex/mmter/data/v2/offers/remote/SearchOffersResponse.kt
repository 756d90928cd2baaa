package com.velbemex.mmter.data.v2.offers.remote

import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity

/**
 * With no SerializedName, the property name voyages must match the response key exactly.
 */
data class SearchOffersResponse(
    val voyages: List<TravelEntity>
)
