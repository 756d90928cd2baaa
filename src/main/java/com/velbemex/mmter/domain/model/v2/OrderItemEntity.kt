package com.velbemex.mmter.domain.model.v2

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.order.models.Proposition
import java.io.Serializable

class OrderItemEntity(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("proposition")
    val proposition: Proposition,
    @field:SerializedName("quantite")
    val quantity: Int,
    @field:SerializedName("total")
    val total: Int
) : Serializable {
    /**
     * Travel product only when the proposition has an outward itinerary; missing itineraries give
     * false.
     */
    fun isTravelProduct(): Boolean {
        return proposition.itineraries?.outwardItinerary != null
    }
}
