package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import java.io.Serializable

/**
 * Serializable, so every OfferEntity and TravelerRemote in the lists must also be serializable, or
 * Java serialization fails.
 */
data class ProductTravelEntity(
    @SerializedName("listeDiffusion")
    val diffusionList: String,

    @SerializedName("offres")
    val offers: List<OfferEntity>?,

    @SerializedName("voyageurs")
    val travelers : List<TravelerRemote>,

): Serializable
