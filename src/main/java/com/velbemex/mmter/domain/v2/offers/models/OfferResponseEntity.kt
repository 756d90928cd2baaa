package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity

/**
 * Gson fills travels from the JSON "voyages" array.
 */
data class OfferResponseEntity(
    @SerializedName("voyages") val travels: List<TravelEntity>
)
