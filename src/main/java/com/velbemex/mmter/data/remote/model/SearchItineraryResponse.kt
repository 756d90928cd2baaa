package com.velbemex.mmter.data.remote.model

import com.velbemex.mmter.domain.v2.itineraries.models.JourneyEntity

/**
 * No SerializedName: Gson matches the JSON key "trajets" by property name, so keep this name.
 */
data class SearchItineraryResponse(
    val trajets: ArrayList<JourneyEntity>,
)
