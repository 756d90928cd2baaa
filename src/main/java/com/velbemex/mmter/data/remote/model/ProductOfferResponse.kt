package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads idDemande and voyages into requestId and travels.
 */
data class ProductOfferResponse(
    @SerializedName("idDemande")
    val requestId: String,

    @SerializedName("voyages")
    val travels: List<ProductTravelEntity>
)
