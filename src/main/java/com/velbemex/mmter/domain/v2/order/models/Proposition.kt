package com.velbemex.mmter.domain.v2.order.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.model.Itineraries
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import java.io.Serializable

data class Proposition(
    @SerializedName("id")
    val id: String,
    @SerializedName("prix")
    val price: Double?,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("offres")
    val offers: List<OfferEntity>,
    @SerializedName("itineraires")
    val itineraries: Itineraries?,
    @SerializedName("voyageurs")
    val voyageurs: List<TravelerRemote>,
    @SerializedName("quantiteMaxProposable")
    val maxQuantity: Int? = null,
    @SerializedName("listeDiffusion")
    val diffusion: String? = null
) : Serializable
