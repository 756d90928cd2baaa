package com.velbemex.mmter.domain.v2.itineraries.models

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves travel null when "voyage" is absent.
 */
data class JourneyEntity(
    @SerializedName("voyage")
    val travel: TravelEntity?)
