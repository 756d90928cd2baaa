package com.velbemex.mmter.domain.v2.itineraries.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.model.enums.Diffusion
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity

data class TravelEntity(
    @SerializedName("itineraireAller")
    val outwardItinerary : ItineraryEntity,
    @SerializedName("itineraireRetour")
    val inwardItinerary : ItineraryEntity?,
    @SerializedName("listeDiffusion")
    val diffusionList : Diffusion,
    @SerializedName("offres")
    val offers : List<OfferEntity>?,
    @SerializedName("voyageurs")
    val travelers : List<TravelerRemote>
) {
    /**
     * Returns a new instance and leaves this one unchanged; passing null clears the offers.
     */
    fun copyOfferList(offers : List<OfferEntity>?) = copy(offers = offers)

    /**
     * False when offers is null or empty.
     */
    fun hasNfc(): Boolean = offers?.any { it.hasNfc() } ?: false
}
